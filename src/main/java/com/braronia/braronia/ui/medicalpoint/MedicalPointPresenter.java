package com.braronia.braronia.ui.medicalpoint;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the medical point map screen. The screen builds its markers itself and uses the
 * presenter only for its attached view, so the injected helpers are not kept.
 */
public class MedicalPointPresenter extends BasePresenter<MedicalPointContract.View> {

    @Inject
    public MedicalPointPresenter(PrefHelper prefHelper, DataManager dataManager) {
    }
}
