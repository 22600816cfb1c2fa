/*
 * Bottom-sheet dialog base that binds ButterKnife fields to a subclass view and undoes that
 * binding on detach.
 */
package com.lib.base.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.dialog.BaseBottomSheetDialog;

public abstract class BaseBinderDialog extends BaseBottomSheetDialog {
    private Unbinder mUnbinder;

    /**
     * 绑定 ButterKnife
     */
    public void bindButterKnife(View view) {
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Null when bindButterKnife was never called; clearing it after unbinding keeps a second
        // detach from unbinding twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
