/*
 * Presenter for the home fragment. Each method starts one RxJava request on the DataManager and
 * delivers the result or error to the attached view through RsbkContract.View callbacks.
 * loadCurrentFaskes, loadInfoBraroNia, getAllImageCover and getMessageApp subscribe on the io
 * scheduler and observe on the Android main thread, so their view callbacks run on the UI thread.
 * isFirstLaunch and loadArtikelFirestore use the base class's transformSingle instead.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.baseauth.BaseAuthPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RsbkPresenter extends BaseAuthPresenter<RsbkContract.View> implements RsbkContract.Presenter {

    @Inject
    public RsbkPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void loadCurrentFaskes() {
        // Each call issues a new request. The fragment calls this on resume, after app info
        // arrives, and on every card tap while no facility is known. Failures go to the view's
        // generic showError.
        dataManager.getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    try {
                        // Exceptions thrown by the view are printed and dropped.
                        getMvpView().onCurrentFaskesLoaded(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void isFirstLaunch() {
        dataManager.isFirstLaunchMainDashboard()
                .compose(this.transformSingle())
                .subscribe(isFirstLaunch -> {
                    // Only a true value reaches the view; false is ignored, so the tutorial does
                    // not appear.
                    if (isFirstLaunch) {
                        getMvpView().onFirstLaunched();
                    }
                }, throwable -> {
                    getMvpView().showToast("Error First Launch : " + throwable.getMessage());
                });

    }

    @Override
    public void setFirstLaunch(boolean firstLaunch) {
        // The completion handler is empty; only failures are reported, as a toast.
        dataManager.setFirstLaunchMainDashboard(firstLaunch)
                .subscribe(() -> {

                }, throwable -> getMvpView().showToast("Error set first launch : " + throwable.getMessage()));

    }

    @Override
    public void loadInfoBraroNia() {
        // The loaded info drives the version check in the view; a failure goes to the view's
        // generic showError instead.
        dataManager.getInfoBraroNia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    try {
                        getMvpView().onInfoHaidLoaded(model);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void getAllImageCover() {
        // Failures go to onImageLoadError with only the message, which the fragment shows in a
        // dialog.
        dataManager.syncCoverImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listModel -> {
                    try {
                        getMvpView().onImageCoverLoaded(listModel);
                    } catch (Exception e) {
                        // A view exception is printed and dropped.
                        e.printStackTrace();
                    }
                }, throwable -> getMvpView().onImageLoadError(throwable.getMessage()));
    }

    @Override
    public void getMessageApp() {
        dataManager.getMessageApp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Unlike the loads above, exceptions thrown by these view callbacks are not
                    // caught here.
                    getMvpView().onMessageAppLoaded(model);
                }, throwable -> {
                    getMvpView().onMessageAppError(throwable.getMessage());
                });
    }

    @Override
    public void loadArtikelFirestore() {
        dataManager.getListArtikel()
                .compose(this.transformSingle())
                .subscribe(listModel -> {
                    getMvpView().onArtikelFirestoreLoaded(listModel);
                }, throwable -> {
                    getMvpView().onArtikelFirestoreError(throwable.getMessage());
                });
    }
}
