/*
 * Holds a view reference for a presenter and provides RxJava transformers that run work on the io
 * scheduler, deliver results on the main thread, and report loading state and errors to that view.
 * Subclasses call attachView and then pass their streams through these transformers; each
 * subscription is added to compositeDisposable, which dettachView clears before dropping the view.
 * The transformers call getMvpView() without a null check, so they expect a view to be attached
 * whenever their callbacks run.
 */
package com.braronia.braronia.ui.base;

import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class BasePresenter<V extends ViewContract> implements PresenterContract<V> {

    private V mvpView;
    /**
     * Shared by every transformer, so one clear() in dettachView disposes all current
     * subscriptions at once.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V mvpView) {
        Timber.d("attachView: %s", mvpView.getClass().getSimpleName());
        this.mvpView = mvpView;
    }

    @Override
    public void dettachView() {
        Timber.d("dettachView: view is detached");
        // clear() disposes the current subscriptions but leaves the container usable, so the
        // presenter can be attached again later. It runs first, so doFinally still sees the view.
        compositeDisposable.clear();
        mvpView = null;
    }

    private boolean isViewAttached() {
        return mvpView != null;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    public V getMvpView() {
        return mvpView;
    }

    protected <T> CompletableTransformer transCompletable() {
        return completable -> completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                })
                .doFinally(() -> getMvpView().showLoading(false))
                .doOnError(e -> {
                    Timber.d(e, "transformCompletable: onTransformCompletable");
                    getMvpView().showError(e);
                });
    }

    protected <T> SingleTransformer<T, T> transformSingle() {
        return (single) -> single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                })
                .doFinally(() -> {
                    getMvpView().showLoading(false);
                })
                .doOnError((Throwable e) -> {
                    Timber.d(e, "transformSingle: onTransformSingle");
                    getMvpView().showError(e);
                });
    }

    protected <T> MaybeTransformer<T, T> transformMaybe() {
        return (maybe) -> maybe
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                })
                .doFinally(() ->  getMvpView().showLoading(false))
                .doOnError((Throwable e) -> {
                    Timber.d(e, "transformSingle: onTransformSingle");
                    getMvpView().showError(e);
                });
    }
    protected <T> MaybeTransformer<T, T> transformObservable() {
        // Takes and returns a Maybe, with the same steps as transformMaybe.
        return (maybe) -> maybe
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                })
                .doFinally(() -> {
                    getMvpView().showLoading(false);
                })
                .doOnError((Throwable e) -> {
                    Timber.d(e, "transformSingle: onTransformSingle");
                    getMvpView().showError(e);
                });
    }

    /**
     * Thrown by checkViewAttached when attachView has not been called yet or dettachView has
     * already cleared the view.
     */
    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }
}
