/*
 * Base for fragments hosted in a BaseFragmentActivity. Back handling either asks the host to go
 * back or finishes the host. interactWithParent sends this fragment's tag, a request code and a
 * payload to the host's interactWithChild. onTopStack and onInteractWithParentResult are empty
 * hooks for subclasses.
 */
package com.lib.base.ui.fragment;

import com.lib.base.ui.BaseFragmentActivity;

public abstract class BaseFragment extends BFragment {

    public abstract String getFragmentTag();

    public abstract boolean isNeedOnBack();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Casts the host, so the fragment must be attached to a BaseFragmentActivity.
     */
    public void onBack() {
        ((BaseFragmentActivity) getActivity()).onBack();
    }

    /**
     * Final, so every subclass keeps this choice: when isNeedOnBack is true the host handles back,
     * otherwise the whole host activity finishes.
     */
    public final void onBackFragment() {
        if (isNeedOnBack()) {
            onBack();
        } else {
            onBackActivity();
        }
    }

    public void onBackActivity() {
        getActivity().finish();
    }

    /**
     * Same as the three-argument form with setResult false.
     */
    public void interactWithParent(int requestCode, Object data) {
        ((BaseFragmentActivity) getActivity())
                .interactWithChild(getFragmentTag(), false, requestCode, data);
    }

    public void interactWithParent(boolean setResult, int requestCode, Object data) {
        ((BaseFragmentActivity) getActivity())
                .interactWithChild(getFragmentTag(), setResult, requestCode, data);
    }

    public void onTopStack(boolean stackTop) {
    }

    /**
     * 当去父级交互后回到此界面
     */
    public void onInteractWithParentResult(int requestCode, int resultCode, Object object) {
    }

}
