/*
 * Adds a presenter to BaseFragment. initView(Bundle) runs the subclass's initView, then builds the
 * presenter by reflection, then calls bindView, so bindView can use mPresenter but initView
 * cannot. The presenter gets this fragment as its view and is detached when the view is destroyed.
 * Most of the other helpers forward toasts, loading indicators, back presses and results to the
 * host when it is a BaseActivity, and do nothing otherwise.
 */
package com.lib.base.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lib.base.ui.BaseActivity;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

import java.lang.reflect.ParameterizedType;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    /**
     * Null until initPresenter succeeds. It stays null when the fragment does not implement
     * BaseView or the presenter cannot be built.
     */
    public P mPresenter;

    public abstract void initView();

    public abstract void bindView(Bundle savedInstanceState);

    @Override
    public void initView(Bundle savedInstanceState) {
        initView();
        initPresenter();
        bindView(savedInstanceState);
    }

    /**
     * Simple class name, for example "OrderFragment", so two instances of one class get the same
     * tag.
     */
    @Override
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public void initPresenter() {
        if (this instanceof BaseView) {
            if (getClass().getGenericSuperclass() instanceof ParameterizedType
                    && ((ParameterizedType) (getClass().getGenericSuperclass()))
                    .getActualTypeArguments().length > 0) {
                // The presenter class is the first type argument of the immediate superclass. For
                // MyFragment extends BaseMvpFragment<MyPresenter> it is MyPresenter, which needs
                // an accessible no-argument constructor for newInstance.
                Class tClass = (Class) ((ParameterizedType) getClass()
                        .getGenericSuperclass()).getActualTypeArguments()[0];
                try {
                    mPresenter = (P) tClass.newInstance();
                } catch (Fragment.InstantiationException | IllegalAccessException
                        | java.lang.InstantiationException e) {
                    // On failure the trace is printed and mPresenter stays null, so setView below
                    // is skipped.
                    e.printStackTrace();
                }
                if (mPresenter != null)
                    mPresenter.setView((BaseView) this);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void showToast(String msg) {
        if (getActivity() != null && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showToast(msg);
    }

    public void showToastMain(String message) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToastMain(message);
        }
    }

    public void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void cancelLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).cancelLoading();
        }
    }

    public void pairLoading(boolean isShow) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).pairLoading(isShow);
        }
    }

    /**
     * Unlike the helpers around it, this does not check the host, so call it only while the
     * fragment is attached.
     */
    public void finishActivity() {
        getActivity().finish();
    }

    public void onBackPressed() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onBackPressed();
        }
    }

    public void setResult(int resultCode) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setResult(resultCode);
        }
    }

    public void setResult(int resultCode, Intent intent) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setResult(resultCode, intent);
        }
    }
}
