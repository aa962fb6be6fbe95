/*
 * Lets fragments reach the host activity's dependency graph and share its toast and error display,
 * navigation to the document viewer and FAQ screens, version text, a loading dialog and simple
 * alert dialogs. Almost every helper goes through getActivity(), so they work only while the
 * fragment is attached to a host. The loading dialog lives in the activity's fragment manager
 * under the same tag BaseActivity uses, so either side can close a dialog the other opened.
 */
package com.braronia.braronia.ui.base;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.braronia.braronia.R;
import com.braronia.braronia.injection.component.ActivityComponent;
import com.braronia.braronia.ui.faq.FaqActivity;
import com.braronia.braronia.ui.loadingfragment.LoadingDialogFragment;
import com.braronia.braronia.ui.openwebdoc.OpenWebDocActivity;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class BaseFragment extends Fragment implements ViewContract {

    private Toast toast;

    protected ActivityComponent activityComponent() {
        // Returns the host's component, which BaseActivity rebuilds on each onCreate; the cast
        // needs a BaseActivity host.
        return ((BaseActivity) getActivity()).activityComponent();
    }


    @Override
    public void showLoading(boolean show) {
        // Default implementation does nothing for situations in which this isn't needed.
        // Subclasses should override appropriately.
    }

    @Override
    public void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showToast(@StringRes int strResId) {
        showToast(getResources().getString(strResId));
    }

    @Override
    public void showError(Throwable th) {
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

    public final void openWebViewAC(String url, String actionBarTitle) {
        Intent intent = new Intent(getActivity(), OpenWebDocActivity.class);
        // The receiving screen has to read these same two keys; the url goes under urlpdf whatever
        // kind of page it points to.
        intent.putExtra("urlpdf", url);
        intent.putExtra("action_bar_title", actionBarTitle);
        getActivity().startActivity(intent);
    }


    public final void openFaq() {
        Intent intent = new Intent(getActivity(), FaqActivity.class);
        getActivity().startActivity(intent);
    }

    public String getAppVersion() {
        String result = "";
        try {
            PackageInfo packageInfo = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0);
            // Uses the same name.code format as BaseActivity.getAppVersion, so 1.2 and 5 give
            // 1.2.5, and the empty string comes back if the lookup fails.
            result = packageInfo.versionName + "." + String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void showLoadingDialogFragment(){
        LoadingDialogFragment dialogFragment=new LoadingDialogFragment();
        // Uses the activity's fragment manager rather than the child one, so the tag is shared
        // with BaseActivity's helpers.
        dialogFragment.show(getActivity().getSupportFragmentManager(),"KEY_LOADING_FRAGMENT");
    }

    public void closeLoadingDialogFragment(){
        Fragment prevDialog = getActivity().getSupportFragmentManager().findFragmentByTag("KEY_LOADING_FRAGMENT");
        if(prevDialog !=null){
            DialogFragment dialogFragment=(LoadingDialogFragment)prevDialog;
            dialogFragment.dismiss();
        }
    }

    public void showAlertDialogOk(String title, String message){
        AlertDialog alert = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
        // getButton returns a button only after show(), so the colour is set afterwards; unlike
        // the activity version, this one recolours the OK button.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    public void showAlertDialogOkCancel(String title, String message){
        AlertDialog alert = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
        // Only the OK button gets the primary colour; Cancel keeps the theme's colour.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

}
