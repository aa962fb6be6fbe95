/*
 * The presenter loads DokterSpesialisApi items for a speciality with a limit and page id, and the
 * view receives either the list or a failure message. isFirstLaunch returns nothing, so its answer
 * can only reach the view through onFirstLaunch. setFirstLaunch stores the flag.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import com.braronia.braronia.data.network.base.model.DokterSpesialisApi;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * Contract between the specialisation tab and its presenter.
 */
public interface SpesialisasiDokterContract {
    interface View extends ViewContract {
        void onDokterSpesialisLoaded(List<DokterSpesialisApi> listDokterSpesialis);

        void onDokterSpesialisFailLoaded(String msg);

        void onFirstLaunch();
    }

    interface Presenter extends PresenterContract<View> {
        void loadDokterSpesialis(String speciality, int limit, int pageId);

        void isFirstLaunch();

        void setFirstLaunch(boolean firstLaunch);
    }
}
