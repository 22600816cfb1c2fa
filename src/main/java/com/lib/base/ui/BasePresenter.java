/*
 * Holds its view, registers with the default EventBus from setView until onDetached when
 * enabledEventBus is true, and collects Rx disposables that onDetached clears.
 */
package com.lib.base.ui;

import app.core.ui.toolbar.ToolbarCallback;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V> extends ToolbarCallback {
    public V mView;

    public abstract boolean enabledEventBus();

    public void onBackPressedLast() {
    }

    /**
     * enabledEventBus must give the same answer here and in onDetached so that register and
     * unregister pair up.
     */
    public void onAttached() {
        if (enabledEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    public void onDetached() {
        if (enabledEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        cancelRequest();
    }

    private void cancelRequest() {
        if (null != mCompositeDisposable) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    private CompositeDisposable mCompositeDisposable;

    public void setView(V view) {
        mView = view;
        onAttached();
    }

    /**
     * Created lazily; after onDetached nulls it, a later add starts a new one.
     */
    public void addDisposable(Disposable disposable) {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

}
