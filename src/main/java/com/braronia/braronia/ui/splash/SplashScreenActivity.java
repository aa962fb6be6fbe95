/*
 * Shows the splash logo and a loading view, starts the presenter's data load and reacts to its
 * result. On success it opens the welcome screen and closes itself. On failure it shows a dialog
 * that can only be left through its button, which either ends the process or clears the app's data
 * and schedules a restart of this screen. setupEnv binds views, injects the presenter and attaches
 * this view before calling loadAllData, and onDestroy detaches it again.
 */
package com.braronia.braronia.ui.splash;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.welcome.WelcomeScreenActivity;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.braronia.braronia.utils.forceclosehandler.ForceCloseDebugger;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity implements SplashContract.View {

    @Inject SplashPresenter presenter;

    @BindView(R.id.iv_splash) ImageView ivLogoSplash;
    @BindView(R.id.avi) ProgressBar progressBar;
    @BindView(R.id.ll_loading) LinearLayout llLoading;

    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before setupEnv, because ButterKnife.bind looks the views up in
        // it.
        setContentView(R.layout.activity_splash_screen);

        setupEnv();
    }

    @Override
    protected void onDestroy() {
        presenter.dettachView();
        super.onDestroy();
    }

    @Override
    public void onAllDataLoaded() {
        llLoading.setVisibility(View.GONE);

        WelcomeScreenActivity.start(this);

        // finish removes the splash from the back stack, so Back from the welcome screen does not
        // return here.
        finish();
    }

    @Override
    public void onAllDataLoadedError(String message, int errorResponseCode) {
        llLoading.setVisibility(View.GONE);

        // Code 0, a non-HTTP failure, gets the exit dialog; 400 and 500 show the server message
        // with a button that clears data; any other code ignores the message and shows fixed
        // clear-data texts.
        switch (errorResponseCode) {
            case 0:
                alertErrorTimeOutSurya("Error", message, getResources().getString(R.string.lbl_exits));
                break;
            case 400:
                alertErrorDataLoad("Error 400", message, getResources().getString(R.string.lbl_exits));
                break;

            case 500:
                alertErrorDataLoad("Error 500", message, getResources().getString(R.string.lbl_exits));
                break;

            default:
                alertErrorDataLoad(getResources().getString(R.string.lbl_terjadi_kesalahan), getResources().getString(R.string.lbl_desc_clear_data), getResources().getString(R.string.lbl_clear_data));
                break;
        }

    }

    /**
     * Not cancelable, so the only way out is the button, which wipes the app data and restarts.
     */
    private void alertErrorDataLoad(String title, String message, String textButton) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(textButton, (dialog, which) -> {
                    dialog.dismiss();
                    clearDataApp();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Same dialog shape, but the button ends the process with System.exit(0) and schedules no
     * restart.
     */
    private void alertErrorTimeOutSurya(String title, String message, String textButton) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(textButton, (dialog, which) -> {
                    dialog.dismiss();
                    System.exit(0);
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // An empty result array, which Android delivers when the request is interrupted,
                // counts as denied.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast(getString(R.string.lbl_permission_deny));
                }
            }
        }
    }

    private void clearDataApp() {
        try {
            // clearApplicationUserData exists only from KITKAT (API 19); older versions run the pm
            // clear shell command for this package instead.
            if (Build.VERSION_CODES.KITKAT <= android.os.Build.VERSION.SDK_INT) {
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                am.clearApplicationUserData();
                restartApp();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
                restartApp();
            }
        } catch (Exception e) {
            // Any failure is only printed, restartApp is then not reached, and the dialog has
            // already been dismissed.
            e.printStackTrace();
        }
    }

    private void restartApp() {
        // Request code identifying the PendingIntent; FLAG_CANCEL_CURRENT replaces a pending one
        // with the same code and intent.
        int pendingIntentId = 123456;
        Intent intent = new Intent(this, SplashScreenActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, pendingIntentId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        // Scheduled 100 ms ahead so it outlives the process that System.exit ends next and
        // relaunches this screen.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
        System.exit(0);
    }

    private void setupEnv() {
        // Binding comes first, injection second and attaching third, because loadAllData checks
        // for an attached view and its callbacks use llLoading.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);

        llLoading.setVisibility(View.VISIBLE);
        presenter.loadAllData(progressBar);

        ForceCloseDebugger.handle(this);

        GlideCustomLoading.setSingleImage(this, ivLogoSplash, R.drawable.loadingrsbktiga);
    }
}
