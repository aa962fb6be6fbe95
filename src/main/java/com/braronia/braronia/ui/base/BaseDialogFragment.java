/*
 * Gives dialog fragments the same view contract as the activities: the dependency graph comes from
 * the hosting BaseActivity, toasts replace each other, and errors are mapped to messages.
 */
package com.braronia.braronia.ui.base;

import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.braronia.braronia.R;
import com.braronia.braronia.injection.component.ActivityComponent;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class BaseDialogFragment extends DialogFragment implements ViewContract {

    private Toast toast;

    protected ActivityComponent activityComponent() {
        // The cast needs a BaseActivity host and a non-null getActivity, so call this only while
        // the fragment is attached.
        return ((BaseActivity) getActivity()).activityComponent();
    }

    @Override
    public void showLoading(boolean show) {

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
            // Unlike the activity and fragment versions, any other error shows the throwable's own
            // message rather than a default text.
            showToast(th.getMessage());
        }
    }
}
