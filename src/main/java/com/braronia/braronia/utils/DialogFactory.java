/*
 * Builds dialogs but does not show them, so callers must call show() themselves. The AlertDialog
 * builders give a dialog with one custom button, a plain OK button, or Yes and No buttons. The
 * ProgressDialog builders only set the message text.
 */
package com.braronia.braronia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

public final class DialogFactory {

    public static Dialog createDialogOneButton(Context context, String title, String buttonText,
                                               String message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .create();
    }

    /**
     * The OK button has a null listener, so tapping it only dismisses the dialog and the caller
     * gets no callback.
     */
    public static Dialog createSimpleOkErrorDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Only Yes runs a caller's listener; No has a null listener and just dismisses, so declining
     * is not reported back.
     */
    public static Dialog createYesNoDialog(Activity activity, String title, String message,
                                           DialogInterface.OnClickListener yesListener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, yesListener)
                .setNegativeButton(android.R.string.no, null)
                .create();
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    /**
     * Resolves the string resource through the given context, then uses the String overload, so
     * both overloads build the same dialog.
     */
    public static ProgressDialog createProgressDialog(Context context, @StringRes int messageResource) {
        return createProgressDialog(context, context.getString(messageResource));
    }
}
