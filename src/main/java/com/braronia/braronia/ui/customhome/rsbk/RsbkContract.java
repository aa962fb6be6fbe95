/*
 * Declares the contract between the dashboard screen and its presenter: the presenter exposes load
 * requests, and the view gets each result back through a matching callback. The view also takes on
 * the base view and auth contracts.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import com.braronia.braronia.data.network.base.model.MessageMaintenanceModel;
import com.braronia.braronia.data.network.firestore.model.ArtikelFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ImageCoverModel;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;
import com.braronia.braronia.ui.base.baseauth.BaseAuthContract;

import java.util.List;

public interface RsbkContract {
  interface View extends ViewContract, BaseAuthContract.View {
    /**
     * Cover images, articles and the app message each have a success callback and an error
     * callback that takes a message. The faskes and haid info loads have only a loaded callback.
     */
    void onImageCoverLoaded(List<ImageCoverModel> imageCoverModelList);
    void onImageLoadError(String message);

    void onArtikelFirestoreLoaded(List<ArtikelFirestoreModel> artikelFirestoreModelList);
    void onArtikelFirestoreError(String message);

    void onCurrentFaskesLoaded(Faskes faskesAktif);

    void onMessageAppLoaded(MessageMaintenanceModel messageMaintenanceModel);
    void onMessageAppError(String message);

    void onInfoHaidLoaded(InfoHaidMed infoHaidMed);

    void onFirstLaunched();
  }

  interface Presenter extends PresenterContract<View> {
    void getMessageApp();
    void getAllImageCover();
    void loadArtikelFirestore();
    void loadCurrentFaskes();
    void loadInfoBraroNia();

    /**
     * isFirstLaunch returns nothing, and the view's only callback tied to launch state is
     * onFirstLaunched.
     */
    void isFirstLaunch();
    void setFirstLaunch(boolean firstLaunch);

  }
}
