/*
 * Reads and toggles the favorite state of a Faskes through DataManager, reporting each result to
 * the attached view. Every stream subscribes on the io scheduler and delivers on the main thread,
 * so view callbacks and icon updates run on the UI thread. A toggle goes getAllFavoriteFaskes,
 * then saveFaskesToFavorite, which builds the bookmark/idFaskes map with the flag inverted. It
 * then either inserts a document or finds the existing one and updates it, and an update that
 * comes back unbookmarked is followed by a delete.
 */
package com.braronia.braronia.ui.detailfaskes;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.GlideCustomLoading;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DetailFaskesPresenter extends BasePresenter<DetailFaskesContract.View> implements DetailFaskesContract.Presenter {

    /**
     * The only data source; every read and write goes through its Rx streams.
     */
    final DataManager dataManager;

    @Inject
    public DetailFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void loadCurrentFaskes() {
        checkViewAttached();
        dataManager.getCurrentFaskes().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectModel -> getMvpView().onCurrentFaskesLoaded(objectModel),
                        throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void saveFaskesToFavorite(Faskes objectModel, boolean status, int typeInsert, ImageView ivIndicate) {
        UserFavorit userFavorit;
        // status is the current bookmark value and the stored value is its opposite. Example: an
        // entry saved as bookmarked is clicked, status is true, and bookmark false is written.
        if (status)
            userFavorit = new UserFavorit(false, objectModel.getId());
        else
            userFavorit = new UserFavorit(true, objectModel.getId());


        // These keys are the stored field names; updateFavorite reads "bookmark" back from the map
        // the update returns.
        Map<String, Object> data = new HashMap<>();
        data.put("bookmark", userFavorit.isBookmark());
        data.put("idFaskes", userFavorit.getIdFaskes());

        // Type 0 inserts a new document without looking anything up; any other value fetches the
        // list again to find an existing document.
        if (typeInsert == 0) {
            insertNewFavorite(data, ivIndicate);
        } else {
            dataManager.getAllFaskesFavorited().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userFavorits -> {

                        try {
                            // The first entry whose idFaskes matches is updated through its
                            // document id, and the return skips the insert below.
                            for (int i = 0; i < userFavorits.size(); i++) {
                                if (objectModel.getId().equals(userFavorits.get(i).getIdFaskes())) {
                                    updateFavorite(data, userFavorits.get(i).getDocumentId(), ivIndicate);
                                    return;
                                }
                            }
                            insertNewFavorite(data, ivIndicate);
                        } catch (Exception e) {
                            insertNewFavorite(data, ivIndicate);
                            Glide.with(App.getInstance().getApplicationContext())
                                    .load(R.drawable.ic_favorite_border)
                                    .into(ivIndicate);
                            e.printStackTrace();
                        }

                    }, throwable -> getMvpView().onFaskesFavoritedFailed(throwable.getMessage()));
        }

    }

    private void insertNewFavorite(Map<String, Object> data, ImageView ivIndicate) {
        dataManager.saveFavoriteFaskes(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Shows the filled heart, then notifies the view so it closes the progress
                    // dialog.
                    GlideCustomLoading.setSingleImage(App.getInstance().getApplicationContext(), ivIndicate, R.drawable.ic_favorite);
                    getMvpView().onFaskesFavorited();
                }, throwable -> {
                    getMvpView().onFaskesFavoritedFailed(throwable.getMessage());
                });
    }

    private void updateFavorite(Map<String, Object> data, String idDocument, ImageView ivIndicate) {
        dataManager.updateFavoriteFaskes(data, idDocument)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringMap -> {
                    // The map returned by the update decides the outcome: true keeps the document
                    // and shows the filled heart. false deletes it, so an unfavorited Faskes
                    // leaves no stored entry. Example: status true writes false, the update
                    // returns false, and deleteDataFirestore runs.
                    if (Boolean.parseBoolean(stringMap.get("bookmark").toString())) {
                        GlideCustomLoading.setSingleImage(App.getInstance().getApplicationContext(), ivIndicate, R.drawable.ic_favorite);
                        getMvpView().onFaskesFavorited();
                    } else {
                        deleteDataFirestore(data, idDocument, ivIndicate);
                    }
                }, throwable -> getMvpView().onFaskesFavoritedFailed(throwable.getMessage()));
    }

    private void deleteDataFirestore(Map<String, Object> data, String idDocument, ImageView ivIndicate) {
        // A successful delete also calls onFaskesFavorited, so the dialog closes as it does after
        // a favorite, but with the empty heart shown.
        dataManager.deleteDataFavoriteFaskes(data, idDocument)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    GlideCustomLoading.setSingleImage(App.getInstance().getApplicationContext(), ivIndicate, R.drawable.ic_favorite_border);
                    getMvpView().onFaskesFavorited();
                }, throwable -> getMvpView().onFaskesFavoritedFailed(throwable.getMessage()));
    }

    @Override
    public void getAllFavoriteFaskes(Faskes objectModel, boolean status, int typeInserted, ImageView ivIndicate) {
        // The status and typeInserted parameters are not read; both are derived from the fetched
        // list below.
        dataManager.getAllFaskesFavorited().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userFavorits -> {
                    // A null list inserts directly with type 0; a failed load reports failure. A match passes
                    // its current bookmark so the save flips it. With no match, type 1 makes the
                    // save look the list up again before inserting.
                    if (userFavorits == null) {
                        saveFaskesToFavorite(objectModel, false, 0, ivIndicate);
                    } else {
                        for (int i = 0; i < userFavorits.size(); i++) {
                            if (userFavorits.get(i).getIdFaskes().equals(objectModel.getId())) {
                                saveFaskesToFavorite(objectModel, userFavorits.get(i).isBookmark(), 1, ivIndicate);
                                return;
                            }
                        }
                        saveFaskesToFavorite(objectModel, false, 1, ivIndicate);
                    }
                }, throwable -> {
                    getMvpView().onFaskesFavoritedFailed(throwable.getMessage());
                });
    }

    @Override
    public void getAllFavoriteWithoutProcess() {
        // A read-only load for the initial heart; any error goes to onFavoriteFaskesLoadFailed,
        // which shows the empty heart.
        dataManager.getAllFaskesFavorited().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userFavorits -> getMvpView().onFavoriteFakeseLoaded(userFavorits),
                        throwable -> getMvpView().onFavoriteFaskesLoadFailed());
    }

}
