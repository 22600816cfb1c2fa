/*
 * Gives BaseActivity a fixed creation order and a presenter. onCreate sets the layout and
 * ButterKnife bindings, then runs initStatusBar, initView, initPresenter and bindView in that
 * order. Views therefore exist before the presenter is built, and the presenter exists when
 * bindView runs. The presenter comes from the subclass's generic argument, hears back presses and
 * is detached on destroy.
 */
package com.lib.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.common.lib.view.SwipeBackLayout;
import com.qualeno.lingyaotong.R;

import java.lang.reflect.ParameterizedType;

import app.util.DataUtils;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    public P mPresenter;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    public abstract void bindView(Bundle savedInstanceState);

    public abstract @LayoutRes
    int getLayoutId();

    public void initStatusBar() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.currentTimeMillis();
        // A layout id of 0 skips both setContentView and ButterKnife binding.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        initStatusBar();
        initView();
        initPresenter();
        bindView(savedInstanceState);
        System.currentTimeMillis();
        this.getClass().getSimpleName();
    }

    /**
     * Inflates the layout into the SwipeBackLayout of activity_base, draggable from the left edge,
     * and returns that root.
     */
    private View getContainer(int layoutResID) {
        View contentView = getLayoutInflater().inflate(layoutResID, null, false);
        View rootView = getLayoutInflater().inflate(R.layout.activity_base, null, false);
        SwipeBackLayout swipeBackLayout = rootView.findViewById(R.id.swipeBackLayout);
        // 设置可滑动的边缘
        swipeBackLayout.setDragEdge(SwipeBackLayout.DragEdge.LEFT);
        swipeBackLayout.addView(contentView);
        return rootView;
    }

    public abstract void initView();

    @Override
    public void onBackPressed() {
        if (mPresenter != null) {
            mPresenter.onBackPressedLast();
        }
        super.onBackPressed();
    }

    public void initPresenter() {
        // Reads only the direct generic superclass, and the activity must implement BaseView.
        // Example: a class extending BaseFragmentActivity<MyPresenter> and implementing BaseView
        // gets a MyPresenter; a subclass of that class gets none.
        if (this instanceof BaseView && getClass().getGenericSuperclass() instanceof ParameterizedType
                && ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments().length > 0) {
            mPresenter = getInstance(((Class) ((ParameterizedType) (this.getClass().getGenericSuperclass()))
                    .getActualTypeArguments()[0]));
            if (null != mPresenter) {
                mPresenter.setView(this);
            }
        }
    }

    /**
     * Returns null when creation throws, leaving mPresenter null.
     */
    public <T> T getInstance(Class clazz) {
        try {
            return (T) DataUtils.createPresenterByName(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Unregisters the presenter from EventBus when enabled and clears its disposables.
            mPresenter.onDetached();
        }
    }
}
