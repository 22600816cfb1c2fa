package com.lib.base.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import q.a.f;
import q.a.u.a;

public abstract class BaseRxDialog<T> extends BaseBinderDialog {

    private f<T> mCallback = new a<>();
    private Dialog dialog;

    @Override
    public void onDetach() {
        super.onDetach();
        ((a<T>) mCallback).onComplete();
        mCallback = null;
    }

    /**
     * 显示弹窗并返回结果流
     */
    public f<T> showRx(Context context) {
        if (context instanceof FragmentActivity) {
            show((FragmentActivity) context);
        }
        return mCallback;
    }

    public f<T> showRx(FragmentActivity activity) {
        show(activity);
        return mCallback;
    }

    /**
     * 向结果流发送结果
     */
    public void rxNext(T result) {
        ((a<T>) mCallback).onNext(result);
    }


}
