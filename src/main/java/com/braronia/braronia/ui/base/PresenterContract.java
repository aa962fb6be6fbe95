package com.braronia.braronia.ui.base;

/**
 * Abstract presenter contract: a presenter is attached to its view, and detached when the view
 * goes away.
 */
public interface PresenterContract<V extends ViewContract> {

    void attachView(V mvpView);

    void dettachView();
}
