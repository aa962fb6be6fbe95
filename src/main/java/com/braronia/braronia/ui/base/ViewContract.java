/*
 * Contract a view implements so that presenters can report errors, switch a loading state on or
 * off, and show messages as plain text or a string resource.
 */
package com.braronia.braronia.ui.base;

import android.support.annotation.StringRes;

/**
 * Abstract view contract
 */

public interface ViewContract {

    /**
     * Show error
     */
    void showError(Throwable throwable);

    /**
     * Show loading
     */
    void showLoading(boolean isLoading);

    void showToast(String message);

    void showToast(@StringRes int messageId);
}
