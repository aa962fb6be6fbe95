/*
 * Drives the FAQ screen: loadFaq requests every FAQ entry from the DataManager and reports the
 * result or the error to the view, and loadPushNotif logs the extras of a push-notification
 * intent. The view is looked up through getMvpView only when the response or error arrives, not
 * when the request starts.
 */
package com.braronia.braronia.ui.faq;

import android.content.Intent;
import android.util.Log;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FaqPresenter extends BasePresenter<FaqContract.View> implements FaqContract.Presenter {


    private DataManager dataManager;
    private PrefHelper prefHelper;

    @Inject public FaqPresenter(PrefHelper prefHelper,DataManager dataManager) {
        this.prefHelper = prefHelper;
        this.dataManager = dataManager;
    }

    // Fetch all FAQ entries in the background and hand them to the view on the main thread
    @Override
    public void loadFaq() {
        // The request runs on the IO scheduler and results are delivered on the Android main
        // thread, so onFaqLoaded and showError can touch widgets directly.
        dataManager.getAllFaq()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponse -> getMvpView().onFaqLoaded(listResponse),
                        throwable -> getMvpView().showError(throwable));
    }

    @Override public void loadPushNotif(Intent intent,String tag) {
        // An intent with no extras is skipped; otherwise every key and value is logged, and the
        // username, title and pesan keys are logged again under the caller's tag, read back as
        // strings.
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                //di atas adalah loop untuk mengambil extras
                Object value = intent.getExtras().get(key);
                Log.d("MainActivity: ", "Key: " + key + " Value: " + value);
                if (key.equals("username")) {
                    Log.d(tag, "USERNAME : " + intent.getStringExtra(key));

                } else if (key.equals("title")) {
                    Log.d(tag, "TITLE : " + intent.getStringExtra(key));


                } else if (key.equals("pesan")) {
                    Log.d(tag, "MESSAGE : " + intent.getStringExtra(key));


                }
            }
        }
    }
}
