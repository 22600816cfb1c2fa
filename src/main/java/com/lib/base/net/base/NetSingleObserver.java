package com.lib.base.net.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class NetSingleObserver<T> extends MySingleObserver<T> implements ICommResponse<T> {
    public static CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CommResponseHandler mHandler;

    public NetSingleObserver() {
        this.mHandler = new CommResponseHandler(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        compositeDisposable.add(d);
    }

    @Override
    public void onSingleNext(T t) {
        mHandler.onResponseObject(t);
    }

    @Override
    public void onError(Throwable e) {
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
        return true;
    }

    @Override
    public boolean isShowDialog() {
        return true;
    }
}
