package com.lib.base.net.base;

import q.a.p.a;
import q.a.p.b;

public abstract class NetSingleObserver<T> extends MySingleObserver<T> implements ICommResponse<T> {
    public static a compositeDisposable = new a();

    public CommResponseHandler mHandler;

    public NetSingleObserver() {
        this.mHandler = new CommResponseHandler(this);
    }

    @Override
    public void onSubscribe(b d) {
        super.onSubscribe(d);
        compositeDisposable.d(d);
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
