package com.lib.base.ui;

import app.common.base.presenter.ToolbarCallback;

import org.greenrobot.eventbus.EventBus;

import q.a.p.a;
import q.a.p.b;

public abstract class BasePresenter<V> extends ToolbarCallback {
    public V mView;

    public abstract boolean enabledEventBus();

    public void onBackPressedLast() {
    }

    /**
     * enabledEventBus must return the same value here and in onDetached, or the unregister will
     * not match the register.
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
            mCompositeDisposable.e();
            mCompositeDisposable = null;
        }
    }

    private a mCompositeDisposable;

    /**
     * Call this once: every call runs onAttached and registers again.
     */
    public void setView(V view) {
        mView = view;
        onAttached();
    }

    public void addDisposable(b disposable) {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new a();
        }
        if (!mCompositeDisposable.b_3) {
            mCompositeDisposable.d(disposable);
        }
    }

}
