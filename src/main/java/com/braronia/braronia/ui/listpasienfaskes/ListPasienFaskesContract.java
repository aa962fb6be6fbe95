/*
 * Contract between the facility list screen and its presenter: the presenter loads or syncs
 * facility records for a patient, and the view receives the finished list.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ListPasienFaskesContract {
    interface View extends ViewContract {

        void onPasienFaskesLoaded(List<UserPasienFaskes> userPasienFaskes);
    }

    interface Presenter extends PresenterContract<View> {

        void loadPasienFaskes(PasienAPI userPasien);

        void syncPasienFaskes(PasienAPI userPasien);
    }
}
