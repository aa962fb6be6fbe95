/*
 * Reads and writes the first-launch flag through DataManager and reports the read result to the
 * attached view. isFirstLaunch must be called after attachView, since both outcomes go through
 * getMvpView.
 */
package com.braronia.braronia.ui.welcome;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

@ConfigPersistent
public class WelcomeScreenPresenter extends BasePresenter<WelcomeScreenContract.View> implements WelcomeScreenContract.Presenter
{
    private final DataManager dataManager;

    @Inject
    public WelcomeScreenPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void isFirstLaunch() {
        dataManager.isFirstLaunch()
                .compose(transformSingle())
                .subscribe(aBoolean -> {
                    // A true value leads to onFirstLaunch and a false value to onNextLaunch; an
                    // error calls neither.
                    if (aBoolean) {
                        getMvpView().onFirstLaunch();
                    } else if (!aBoolean) {
                        getMvpView().onNextLaunch();
                    }
                }, throwable -> {
                });
    }

    @Override
    public void setFirstLaunch(boolean isFirstLaunch) {
        // Success needs no action, and a failure is passed to the view's showError.
        dataManager.setFirstLaunch(isFirstLaunch)
                .subscribe(() -> {
                }, throwable -> getMvpView().showError(throwable));
    }
}
