/*
 * Bottom-sheet dialog that shows itself and returns a result stream; subclasses push results with
 * rxNext, and detaching completes the stream and installs a fresh subject.
 */
package com.lib.base.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseRxDialog<T> extends BaseBinderDialog {

    private Observable<T> mCallback = PublishSubject.create();
    private Dialog dialog;

    @Override
    public void onDetach() {
        super.onDetach();
        ((PublishSubject<T>) mCallback).onComplete();
        // Callers of a later showRx get this new subject, while earlier subscribers have already
        // received onComplete.
        mCallback = PublishSubject.create();
    }

    /**
     * 显示弹窗并返回结果流
     */
    public Observable<T> showRx(Context context) {
        // Any other Context skips show() but still returns the stream.
        if (context instanceof FragmentActivity) {
            show((FragmentActivity) context);
        }
        return mCallback;
    }

    public Observable<T> showRx(FragmentActivity activity) {
        show(activity);
        return mCallback;
    }

    /**
     * 向结果流发送结果
     */
    public void rxNext(T result) {
        ((PublishSubject<T>) mCallback).onNext(result);
    }


}
