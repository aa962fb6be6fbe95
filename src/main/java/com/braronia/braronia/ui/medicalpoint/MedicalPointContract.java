package com.braronia.braronia.ui.medicalpoint;

import com.braronia.braronia.data.network.other.MedicalPoint;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * Contract of the medical point map screen.
 */
public interface MedicalPointContract {
    interface View extends ViewContract {
        void onMedicalPointLoaded();

        void onMedicalPointLoaded(List<MedicalPoint> medicalPointList);
    }
}
