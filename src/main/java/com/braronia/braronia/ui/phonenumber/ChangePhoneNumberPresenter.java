/*
 * Asks the DataManager whether a phone number is still free. The answer goes back to the attached
 * view together with the number that was checked, after the base presenter's transformSingle is
 * applied to the Single.
 */
package com.braronia.braronia.ui.phonenumber;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

@ConfigPersistent
public class ChangePhoneNumberPresenter extends BasePresenter<ChangePhoneNumberContract.View>
        implements ChangePhoneNumberContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ChangePhoneNumberPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void checkPhoneNumber(String phoneNumber) {
        // A view must be attached before a check starts, because the result is delivered through
        // getMvpView.
        checkViewAttached();
        dataManager.checkPhoneNumber(phoneNumber)
                .compose(transformSingle())
                .subscribe(isAvailable -> getMvpView().onPhoneNumberChecked(phoneNumber, isAvailable),
                        throwable -> {});
    }
}
