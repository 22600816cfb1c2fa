package com.lib.base.net.base;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer for sources that give one value: an Observable (the Api calls, the dialogs' showRx) or a
 * Single. Either way the value arrives in onSingleNext. Subclasses that also declare
 * onSuccess(T) (NetSingleObserver through ICommResponse) receive a Single's value there instead.
 */
public abstract class MySingleObserver<T> implements Observer<T>, SingleObserver<T> {

    public abstract void onSingleNext(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSingleNext(t);
    }

    @Override
    public void onSuccess(T t) {
        onSingleNext(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
