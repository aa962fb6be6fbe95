/*
 * Reads and writes the poli screen's first-launch flag through DataManager and reports back to the
 * attached view.
 */
package com.braronia.braronia.ui.section;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

public class PoliActivityPresenter extends BasePresenter<PoliActivityContract.View> implements PoliActivityContract.Presenter {

    private final DataManager dataManager;

    @Inject public PoliActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Runs the read through transformSingle. A true result calls onFirstLaunch on the view, false
     * does nothing, and an error becomes a toast with its message.
     */
    @Override public void isFirstLaunch() {
        dataManager.isFirstLaunchPoliActivity()
                .compose(transformSingle())
                .subscribe(isFirstLaunch -> {
                    if (isFirstLaunch) getMvpView().onFirstLaunch();
                }, throwable -> {
                    getMvpView().showToast("Error get First Launch " + throwable.getMessage());
                });
    }

    @Override public void setFirstLaunch(boolean b) {
        // A successful write needs no action; only a failed write is reported, as a toast.
        dataManager.setFirstLaunchPoliActivity(b)
                .subscribe(() -> {

                }, throwable -> {
                    getMvpView().showToast("Error set first launch " + throwable.getMessage());
                });
    }
}
