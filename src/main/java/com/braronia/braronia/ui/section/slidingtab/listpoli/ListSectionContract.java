/*
 * Defines the two sides of the section list screen. The presenter loads sections by keyword, page
 * index and page size, and the view receives either the loaded list or an error message.
 */
package com.braronia.braronia.ui.section.slidingtab.listpoli;

import com.braronia.braronia.data.network.base.model.SectionApi;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ListSectionContract {
    interface View extends ViewContract{
        void onAllSectionLoaded(List<SectionApi> listSectionAPI);

        void onAllSectionError(String message);
    }

    interface Presenter extends PresenterContract<View>{
        void loadAllSection(String keyword, int index, int size);
    }
}
