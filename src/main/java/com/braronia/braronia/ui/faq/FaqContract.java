/*
 * Declares the FAQ requests: load the FAQ and handle push-notification data from an intent under a
 * tag. The view receives the loaded list of parents.
 */
package com.braronia.braronia.ui.faq;

import android.content.Intent;

import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * Contract between the FAQ screen and its presenter.
 */
public interface FaqContract {

    interface View extends ViewContract {
        void onFaqLoaded(List<Parent> listFaq);
    }

    interface Presenter {
        void loadFaq();
        void loadPushNotif(Intent intent, String tag);
    }
}
