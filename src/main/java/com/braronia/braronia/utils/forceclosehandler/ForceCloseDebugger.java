package com.braronia.braronia.utils.forceclosehandler;

import android.app.Activity;

import timber.log.Timber;

/**
 * Logs an uncaught exception (a force close) with the screen that installed the handler, then
 * hands it on to the handler that was there before.
 */
public class ForceCloseDebugger implements Thread.UncaughtExceptionHandler {

    private final String screenName;
    private final Thread.UncaughtExceptionHandler previousHandler;

    private ForceCloseDebugger(String screenName, Thread.UncaughtExceptionHandler previousHandler) {
        this.screenName = screenName;
        this.previousHandler = previousHandler;
    }

    public static void handle(Activity activity) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Installed again on a later start, it replaces itself instead of chaining to itself.
        if (current instanceof ForceCloseDebugger) {
            current = ((ForceCloseDebugger) current).previousHandler;
        }
        Thread.setDefaultUncaughtExceptionHandler(
                new ForceCloseDebugger(activity.getClass().getSimpleName(), current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Timber.e(throwable, "Force close (%s) on thread %s", screenName, thread.getName());
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
