/*
 * Network observer that routes results through a CommResponseHandler bound to itself. Each
 * subscription is tracked in one static CompositeDisposable, which the handler's logout and
 * password paths clear to dispose every pending request. Both ICommResponse error callbacks do
 * nothing by default.
 */
package com.lib.base.net.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class NetSingleObserver<T> extends MySingleObserver<T> implements ICommResponse<T> {
    public static CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CommResponseHandler mHandler;

    private Disposable mDisposable;

    public NetSingleObserver() {
        this.mHandler = new CommResponseHandler(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        mDisposable = d;
        compositeDisposable.add(d);
    }

    private void releaseDisposable() {
        if (mDisposable != null) {
            compositeDisposable.delete(mDisposable);
            mDisposable = null;
        }
    }

    @Override
    public void onSingleNext(T t) {
        // delete drops this subscription from the shared set without disposing it, before the
        // result is handled.
        releaseDisposable();
        mHandler.onResponseObject(t);
    }

    @Override
    public void onError(Throwable e) {
        releaseDisposable();
        // No Call is passed, so onFailure skips the cancelled-call check and unknown errors get
        // the toast without a URL.
        mHandler.onFailure(null, e);
    }

    @Override
    public void onError(boolean isNetWork) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public boolean isAllowNull() {
        // Allowing null means onResponseObject forwards null data to onSuccess unless a subclass
        // returns false here.
        return true;
    }

    @Override
    public boolean isShowDialog() {
        return true;
    }
}
