/*
 * Hosts child BaseFragments in one of two modes chosen by isFragmentTogether. Together mode keeps
 * all fragments added and switches by showing one and hiding the rest. Stack mode pushes each
 * added fragment over the previous one with a back-stack entry and records the order in
 * fragmentTagList. currentFragmentTag and fragmentTagList are the state that adding, showing, back
 * handling, onResume and the event helpers share, and both are saved with the instance state.
 * initView creates the list before bindView calls onAddFragments, so subclasses add their
 * fragments there.
 */
package com.lib.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentActivity<P extends BasePresenter> extends com.lib.base.ui.BaseMvpActivity<P> {

    /**
     * Tag of the visible fragment; null until a fragment is added or shown.
     */
    private String currentFragmentTag;
    /**
     * Tags in push order for stack mode; the last entry is the top fragment.
     */
    private ArrayList<String> fragmentTagList;
    /**
     * Set from isFragmentTogether() once in initFragment and from saved state on restore, so the
     * mode does not change afterwards.
     */
    private boolean isFragmentTogether;
    private boolean isFirstComing = true;

    @Override
    public void initView() {
        initFragment();
    }

    private void initFragment() {
        fragmentTagList = new ArrayList<>();
        isFragmentTogether = isFragmentTogether();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        onAddFragments(savedInstanceState);
    }

    /**
     * 添加Fragment
     */
    public abstract void onAddFragments(Bundle savedInstanceState);

    /**
     * Fragment是否共存(通过显示/隐藏切换)
     */
    public abstract boolean isFragmentTogether();

    public String getCurrentFragmentTag() {
        return currentFragmentTag;
    }

    /**
     * In stack mode it does nothing and returns true. In together mode one transaction shows the
     * fragment whose tag matches and hides all others, and the return value says whether a match
     * was found; without one, currentFragmentTag keeps its old value and everything is hidden.
     */
    public Boolean showFragment(String fragmentTag) {
        if (!isFragmentTogether) {
            return true;
        }
        //切换Fragment
        BaseFragment mBaseFragment = null;
        Boolean isOnTop = false;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list != null && list.size() > 0) {
            for (Fragment f : list) {
                if (f == null) continue;
                // A matching fragment must be a BaseFragment or the cast throws.
                if (fragmentTag.equals(f.getTag())) {
                    mBaseFragment = (BaseFragment) f;
                    currentFragmentTag = fragmentTag;
                    fragmentTransaction.show(f);
                    isOnTop = true;
                } else {
                    fragmentTransaction.hide(f);
                }
            }
        } else {
            isOnTop = false;
        }
        // Allows state loss, so a switch made after onSaveInstanceState is still committed instead
        // of throwing.
        fragmentTransaction.commitAllowingStateLoss();
        //通知子fragment在栈顶
        if (null != mBaseFragment) {
            // Called with false here; onResume calls it with true.
            mBaseFragment.onTopStack(false);
        }
        return isOnTop;
    }

    public void addFragment(BaseFragment baseFragment) {
        addFragment(baseFragment, true);
    }

    public void addFragment(BaseFragment baseFragment, boolean isShow) {
        addFragment(R.id.container, baseFragment, isShow);
    }

    /**
     * In together mode a fragment already registered under the same tag is reused and only shown
     * or hidden; otherwise, including every call in stack mode, the given instance is added.
     */
    private void addFragment(int mContainer, BaseFragment baseFragment, boolean isShow) {
        BaseFragment Frag = (BaseFragment) getSupportFragmentManager().findFragmentByTag(baseFragment.getFragmentTag());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (Frag != null && isFragmentTogether) {
            if (isShow) {
                currentFragmentTag = baseFragment.getFragmentTag();
                ft.show(Frag);
            } else {
                ft.hide(Frag);
            }
        } else {
            addFragment(ft, mContainer, baseFragment, isShow);
        }
        // Plain commit, so calling this after state is saved throws, unlike showFragment.
        ft.commit();
    }

    private void addFragment(FragmentTransaction ft, int mContainer, BaseFragment baseFragment, boolean isShow) {
        ft.add(mContainer, baseFragment, baseFragment.getFragmentTag());
        if (isFragmentTogether) {
            if (isShow) {
                currentFragmentTag = baseFragment.getFragmentTag();
                ft.show(baseFragment);
            } else {
                ft.hide(baseFragment);
            }
        } else {
            currentFragmentTag = baseFragment.getFragmentTag();
            // Example: adding A to an empty list records no back-stack entry; adding B then
            // records one, hides A and leaves the list as [A, B].
            if (fragmentTagList.size() > 0) {
                ft.addToBackStack(null);
                String ol = fragmentTagList.get(fragmentTagList.size() - 1);
                Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(ol);
                ft.hide(oldFragment);
            }
            fragmentTagList.add(baseFragment.getFragmentTag());
        }
    }

    @Override
    public final void onBackPressed() {
        if (isFragmentTogether) {
            if (!TextUtils.isEmpty(currentFragmentTag)) {
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
                if (fragment != null) {
                    //让Fragment处理返回
                    fragment.onBackFragment();
                } else {
                    //没有对应的Fragment,我们本身处理
                    onBack();
                }
            } else {
                //本身处理
                onBack();
            }
        } else {
            if (fragmentTagList != null && fragmentTagList.size() > 0) {
                String tagStr = fragmentTagList.get(fragmentTagList.size() - 1);
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tagStr);
                if (fragment != null) {
                    //让Fragment处理返回
                    fragment.onBackFragment();
                } else {
                    //没有对应的Fragment,我们本身处理
                    onBack();
                }
            } else {
                //本身处理
                onBack();
            }
        }
    }

    /**
     * The superclass back handling also reaches the presenter's onBackPressedLast through
     * BaseMvpActivity. In stack mode the top tag is then dropped and the new top shown: with [A,
     * B], B's transaction is popped, the list becomes [A] and A is shown.
     */
    public void onBack() {
        super.onBackPressed();
        if (!isFragmentTogether) {
            if (fragmentTagList != null && fragmentTagList.size() > 0) {
                fragmentTagList.remove(fragmentTagList.size() - 1);
                if (fragmentTagList.size() > 0) {
                    String ol = fragmentTagList.get(fragmentTagList.size() - 1);
                    BaseFragment newFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(ol);
                    getSupportFragmentManager().beginTransaction().show(newFragment).commit();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys here must match those read in onRestoreInstanceState.
        outState.putString("currentFragmentTag", currentFragmentTag);
        outState.putBoolean("isFirstComing", isFirstComing);
        outState.putBoolean("isFragmentTogether", isFragmentTogether);
        outState.putStringArrayList("fragmentTagList", fragmentTagList);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so these values replace the ones initView set, including the mode
        // flag and the tag list.
        super.onRestoreInstanceState(savedInstanceState);
        currentFragmentTag = savedInstanceState.getString("currentFragmentTag");
        isFirstComing = savedInstanceState.getBoolean("isFirstComing");
        isFragmentTogether = savedInstanceState.getBoolean("isFragmentTogether");
        fragmentTagList = savedInstanceState.getStringArrayList("fragmentTagList");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears the flag; later resumes in together mode tell the current
        // fragment it is on top again. A restored false flag makes the first resume after
        // recreation notify as well.
        if (!isFirstComing) {
            if (isFragmentTogether) {
                if (null != currentFragmentTag) {
                    Fragment f = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
                    if (null != f) {
                        BaseFragment baseFragment = (BaseFragment) f;
                        baseFragment.onTopStack(true);
                    }
                }
            }
        } else {
            isFirstComing = false;
        }
    }

    /**
     * 从父Activity发送信息给子Fragment
     *
     * @param tag Fragment的Tag(接收者)
     */
    public void sendFragmentEvent(String tag, int resultCode, Object data) {
        // Passes resultCode with -1 as the second argument to the one fragment under tag; an
        // unknown tag is ignored.
        BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (null != baseFragment) {
            baseFragment.onInteractWithParentResult(resultCode, -1, data);
        }
    }

    /**
     * Reaches every BaseFragment the manager holds, hidden ones included; other fragment types are
     * skipped.
     */
    public void sendToAllFragmentEvent(int from, Object data) {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment f : list) {
            if (f instanceof BaseFragment) {
                BaseFragment b = (BaseFragment) f;
                b.onInteractWithParentResult(from, -1, data);
            }
        }
    }

    /**
     * 与当前子Fragment交互,处理后将结果回传给该Fragment
     */
    public void interactWithChild(String fragmentTag, boolean isOnActiveResult, int resultCode, Object data) {
        // Acts only for the current fragment, and fragmentTag must be non-null. The result of
        // doInteractWithChild goes back with RESULT_OK unless isOnActiveResult is true, in which
        // case nothing is returned.
        if (fragmentTag.equals(getCurrentFragmentTag())) {
            BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
            if (null == baseFragment) {
            } else {
                Object mData = doInteractWithChild(resultCode, data);
                if (!isOnActiveResult) {
                    baseFragment.onInteractWithParentResult(resultCode, Activity.RESULT_OK, mData);
                }
            }
        }
    }

    /**
     * Subclass hook; the default null is what the fragment receives.
     */
    public Object doInteractWithChild(int resultCode, Object data) {
        return null;
    }
}
