/*
 * Keeps each screen's dependency graph across configuration changes and supplies shared UI helpers
 * to subclasses. onCreate gives the activity an id, either read back from the saved state or taken
 * from a static counter, and uses it to fetch or build a ConfigPersistentComponent held in a
 * static map. onSaveInstanceState stores that id, and onDestroy drops the map entry unless the
 * activity is only being recreated. From that component a fresh ActivityComponent is derived,
 * which fragments reach through activityComponent(). The class also checks connectivity on
 * creation and on network changes, turns errors into toasts, and offers formatting, dialog and
 * loading-fragment helpers.
 */
package com.braronia.braronia.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.franmontiel.localechanger.LocaleChanger;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.injection.component.ActivityComponent;
import com.braronia.braronia.injection.component.ConfigPersistentComponent;
import com.braronia.braronia.injection.component.DaggerConfigPersistentComponent;
import com.braronia.braronia.injection.module.ActivityModule;
import com.braronia.braronia.ui.loadingfragment.LoadingDialogFragment;
import com.braronia.braronia.utils.DialogFactory;
import com.braronia.braronia.utils.receivers.ConnectivityReceiver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity implements ViewContract,
        ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Source of activity ids; getAndIncrement hands out 0, 1, 2 and so on, each value once per
     * process.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    /**
     * Static, so entries outlive a single activity instance; it is keyed by activity id and
     * touched only in onCreate and onDestroy, which both run on the main thread.
     */
    private static final Map<Long, ConfigPersistentComponent> componentsMap = new HashMap<>();

    private ActivityComponent activityComponent;
    private long activityId;
    private Toast toast;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigPersistentComponent configPersistentComponent;
        // A recreated activity reads back the id saved in onSaveInstanceState and so finds the
        // component it stored earlier, while a new activity takes the next counter value; for
        // example, the third activity created gets id 2. After the process is recreated the map is
        // empty, so a restored id simply leads to a new component.
        activityId = savedInstanceState != null ? savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();

        // Create the ActivityComponent and reuses cached ConfigPersistentComponent if this is
        // being called after a configuration change.
        if (!componentsMap.containsKey(activityId)) {
            Timber.i("Creating new ConfigPersistentComponent id=%d ", activityId);
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(App.get(this).getComponent())
                    .build();
            componentsMap.put(activityId, configPersistentComponent);
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d ", activityId);
            configPersistentComponent = componentsMap.get(activityId);
        }
        // A new ActivityComponent is built on every onCreate because ActivityModule holds this
        // activity instance; only the parent component is reused.
        activityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
        // Runs inside onCreate, before subclasses such as AppVersionActivity set their content
        // view; when there is no connection, the alert appears right away.
        checkConnection();
    }

    public ActivityComponent activityComponent() {
        return this.activityComponent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ACTIVITY_ID, activityId);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context lets LocaleChanger set the locale before any resources are
        // loaded, so the getString calls in this class resolve under that locale.
        super.attachBaseContext(LocaleChanger.configureBaseContext(base));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true when the activity is torn down only to be recreated, as
        // on rotation, so the cached component survives for the new instance; any other destroy
        // removes the entry, which stops the static map from growing.
        if (!isChangingConfigurations()) {
            Timber.i("Clearing ConfigPersistentComponent id=%d", activityId);
            componentsMap.remove(activityId);
        }
    }

    @Override
    public void showLoading(boolean show) {
        // Default implementation does nothing for situations in which this isn't needed.
        // Subclasses should override appropriately.
    }

    @Override
    public void showToast(String message) {
        // Cancelling the previous toast makes a quick second message replace the first instead of
        // queueing behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showToast(@StringRes int strResId) {
        showToast(getResources().getString(strResId));
    }

    @Override
    public void showError(Throwable th) {
        Timber.e(th);
        // The checks go from most specific to least: ConnectException and SocketTimeoutException
        // are both IOException subclasses, so testing IOException first would hide their own
        // messages.
        if (th instanceof ConnectException) {
            showToast(R.string.error_message_connection_failed);
        } else if (th instanceof SocketTimeoutException) {
            showToast(R.string.error_message_time_out);
        } else if (th instanceof IOException) {
            showToast(R.string.error_message_io);
        } else {
            showToast(R.string.error_message_default);
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Runs the same check as onCreate, so only a lost connection raises the alert; getting the
        // connection back shows nothing.
        checkConnection();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        if (!isConnected){
            showAlertInternetConnection();
        }
    }

    /**
     * The OK button dismisses the dialog and then acts like the back key, leaving the current
     * screen.
     */
    private void showAlertInternetConnection() {
        String message = getResources().getString(R.string.lbl_pastikan_terkoneksi_internet);
        Dialog dialog = DialogFactory.createDialogOneButton(this,
                getResources().getString(R.string.lbl_koneksi_hilang),
                getResources().getString(R.string.lbl_ok),
                message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        onBackPressed();
                    }
                });
        dialog.show();
    }

    public String getAppVersion() {
        String result = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Joins the name and the code with a dot, so versionName 1.2 and versionCode 5 give
            // 1.2.5; if the lookup of this app's own package fails, the empty string is returned.
            result = packageInfo.versionName + "." + String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * epochMillis is an epoch time in milliseconds. Past times get a relative phrase; a time not before
     * now is returned as its raw number. Examples: 90 s gives "a minute ago", 50 min "an hour
     * ago", 3 h "3 hours ago", 40 days "one month ago".
     */
    public String getDisplayableTime(long epochMillis) {
        // The thresholds below are in seconds: 2700 is 45 minutes, 5400 is 90 minutes, 86400 one
        // day, 172800 two days, 2592000 thirty days and 31104000 360 days.
        Long now =System.currentTimeMillis();
        if (now > epochMillis) {
            long seconds = (now - epochMillis) / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            // Months count in 31-day blocks while years count in 365-day blocks, so 40 days gives
            // months 1 and 100 days gives months 3.
            long months = days / 31;
            long years = days / 365;

            if (seconds < 0) {
                return "not yet";
            }
            if (seconds < 60) {
                return seconds == 1 ? "one second ago" : seconds + " seconds ago";
            }
            if (seconds < 120) {
                return "a minute ago";
            }
            // From 2 up to 45 minutes the minute count is floored, so 150 s gives 2 minutes ago.
            if (seconds < 2700) {
                return minutes + " minutes ago";
            }
            if (seconds < 5400) {
                return "an hour ago";
            }
            // From 90 minutes up to one day the hour count is floored, so 7,200 s gives 2 hours
            // ago.
            if (seconds < 86400) {
                return hours + " hours ago";
            }
            if (seconds < 172800) {
                return "yesterday";
            }
            if (seconds < 2592000) {
                return days + " days ago";
            }
            // Covers 30 to 360 days; 35 days gives months 1 and so one month ago, and 200 days
            // gives 6 months ago.
            if (seconds < 31104000) {
                return months <= 1 ? "one month ago" : months + " months ago";
            }
            // From 360 days on, years is 0 until day 365, so 362 days also reads one year ago,
            // while 800 days gives 2 years ago.
            return years <= 1 ? "one year ago" : years + " years ago";
        }
        return String.valueOf(epochMillis);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to EasyPermissions, which calls this activity's permission
        // callbacks if it implements them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public String formatMataUangRupiah(double number){
        // The pattern, including where the symbol sits and how many decimals appear, still comes
        // from the default locale; only the symbol and the separators are replaced, so groups are
        // split by dots and decimals by a comma.
        DecimalFormat formatRp = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols formatRpSymbols = new DecimalFormatSymbols();
        formatRpSymbols.setCurrencySymbol("Rp.");
        formatRpSymbols.setMonetaryDecimalSeparator(',');
        formatRpSymbols.setGroupingSeparator('.');
        formatRp.setDecimalFormatSymbols(formatRpSymbols);

        return formatRp.format(number);
    }

    public void showAlertDialogOk(String title, String message){
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    public void showAlertDialogOkCancel(String title, String message){
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    public Drawable recolorDrawable(Context context, Drawable drawable, @ColorInt int color){
        // The bitmap takes the drawable's intrinsic size, so the drawable must report a positive
        // width and height; createBitmap rejects zero or -1, the value drawables with no intrinsic
        // size report.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas(bitmap);
        // SRC_IN keeps the drawable's alpha and fills it with color, so the shape stays the same
        // while its colour changes.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN );
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public void showLoadingDialogFragment(){
        LoadingDialogFragment dialogFragment=new LoadingDialogFragment();
        // This tag must match the one closeLoadingDialogFragment searches for, here and in
        // BaseFragment.
        dialogFragment.show(getSupportFragmentManager(),"KEY_LOADING_FRAGMENT");
    }

    public void closeLoadingDialogFragment(){
        // If no dialog with the tag is found, nothing happens; show commits its transaction
        // asynchronously, so a dialog shown just before may not be found yet.
        Fragment prevDialog = getSupportFragmentManager().findFragmentByTag("KEY_LOADING_FRAGMENT");
        if(prevDialog !=null){
            DialogFragment dialogFragment=(LoadingDialogFragment)prevDialog;
            dialogFragment.dismiss();
        }
    }
}
