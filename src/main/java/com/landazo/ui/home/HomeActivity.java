package com.landazo.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.landazo.constant.AccountDao;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.GoodsActivityTypeBean;
import com.landazo.ui.classify.main.ClassifyFragment;
import com.landazo.ui.home.fragment.HomeFragment;
import com.landazo.ui.mine.main.MineFragment;
import com.landazo.ui.mine.message.NotificationFragment;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.ui.shopping.cart.ShoppingCartFragment;
import com.landazo.utils.GlideUtil;
import com.landazo.view.PointTipRadioButton;
import com.lib.base.ui.BaseFragmentActivity;
import com.lib.base.ui.fragment.BaseFragment;
import com.qualeno.lingyaotong.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.registry.trigger.store.TriggerRegistry;
import lib.trigger.core.Trigger;

/**
 * The main screen: five tabs under a bottom navigation bar, each a fragment kept alive and
 * switched by show/hide. 0 home, 1 classify, 2 messages (or, when the store template has a tab-bar
 * button, the middle button in its place), 3 cart, 4 mine. The cart and message buttons carry
 * count badges.
 */
public class HomeActivity extends BaseFragmentActivity<HomePresenter> implements HomeContract.View {
    public static final int TAB_HOME = 0;
    public static final int TAB_CLASSIFY = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_CART = 3;
    public static final int TAB_MINE = 4;

    @BindView(R.id.rgNavigation)
    public RadioGroup vRgNavigation;
    @BindView(R.id.rbShoppingCart)
    public PointTipRadioButton vRgCard;
    @BindView(R.id.rbHome)
    public PointTipRadioButton rbHome;
    @BindView(R.id.rbClassify)
    public PointTipRadioButton rbClassify;
    @BindView(R.id.rbMessage)
    public PointTipRadioButton rbMessage;
    @BindView(R.id.rbMine)
    public PointTipRadioButton rbMine;
    @BindView(R.id.iv_activity_icon)
    public ImageView vIvActivityIcon;
    @BindView(R.id.tv_activity_name)
    public TextView vTvActivityName;
    @BindView(R.id.layout_mid_btn)
    public LinearLayout vLayoutMidBtn;

    public int mCurrentTab = -1;

    public static void open(Context context) {
        open(context, TAB_HOME);
    }

    /**
     * Brings the running home screen to the front (closing the screens above it) on the given
     * tab; starts it if it is not running.
     */
    public static void open(Context context, int tab) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public boolean isFragmentTogether() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        vRgNavigation.setOnCheckedChangeListener(rgListener);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The home jobs run one after another on the "HomeTrigger": the update check, the system
        // messages, then the home advert (registered by the home tab once its template is loaded).
        // A trigger left over from an earlier home screen (a job that never handed over) would
        // hold back the new jobs, so it starts empty.
        Trigger trigger = TriggerRegistry.get("HomeTrigger");
        synchronized (trigger) {
            trigger.currentJob = null;
            trigger.jobs.clear();
        }
        super.bindView(savedInstanceState);
        setBottomBtn();
        mPresenter.getCartCounts();
        mPresenter.getMessageInfo();
        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_MsgCount));
        mPresenter.checkVersion();
        mPresenter.getMsgInner();
    }

    @Override
    public void onAddFragments(Bundle savedInstanceState) {
        changeTab(getIntent().getIntExtra("tab", TAB_HOME));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getIntExtra("tab", TAB_HOME) == TAB_CART) {
            // brought up on the cart tab (after goods were put in the cart elsewhere): the cart reloads
            EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Request_Cart_List));
        }
        changeTab(intent.getIntExtra("tab", TAB_HOME));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private final RadioGroup.OnCheckedChangeListener rgListener = new RadioGroup.OnCheckedChangeListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
            if (checkedId == R.id.rbHome) {
                showTab(TAB_HOME);
            } else if (checkedId == R.id.rbClassify) {
                showTab(TAB_CLASSIFY);
            } else if (checkedId == R.id.rbMessage) {
                showTab(TAB_MESSAGE);
            } else if (checkedId == R.id.rbShoppingCart) {
                showTab(TAB_CART);
            } else if (checkedId == R.id.rbMine) {
                showTab(TAB_MINE);
            }
        }
    };

    /**
     * Checks the tab's button; the button's listener shows the fragment. An index outside 0..4
     * opens the home tab.
     */
    @Override
    public void changeTab(Integer index) {
        int tab = index == null || index < TAB_HOME || index > TAB_MINE ? TAB_HOME : index;
        int buttonId;
        switch (tab) {
            case TAB_CLASSIFY:
                buttonId = R.id.rbClassify;
                break;
            case TAB_MESSAGE:
                buttonId = R.id.rbMessage;
                break;
            case TAB_CART:
                buttonId = R.id.rbShoppingCart;
                break;
            case TAB_MINE:
                buttonId = R.id.rbMine;
                break;
            default:
                buttonId = R.id.rbHome;
                break;
        }
        if (vRgNavigation.getCheckedRadioButtonId() == buttonId) {
            showTab(tab);
        } else {
            vRgNavigation.check(buttonId);
        }
    }

    /**
     * Adds the tab's fragment the first time, then shows it and hides the others.
     */
    public void showTab(int tab) {
        if (tab == mCurrentTab) {
            return;
        }
        mCurrentTab = tab;
        BaseFragment fragment = createTabFragment(tab);
        if (getSupportFragmentManager().findFragmentByTag(fragment.getFragmentTag()) == null) {
            addFragment(fragment, true);
            getSupportFragmentManager().executePendingTransactions();
        }
        showFragment(fragment.getFragmentTag());
    }

    private BaseFragment createTabFragment(int tab) {
        BaseFragment fragment;
        switch (tab) {
            case TAB_CLASSIFY:
                fragment = new ClassifyFragment();
                break;
            case TAB_MESSAGE:
                fragment = new NotificationFragment();
                break;
            case TAB_CART:
                return ShoppingCartFragment.create();
            case TAB_MINE:
                fragment = new MineFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The middle button opens the tab-bar page of the store template.
     */
    @OnClick({R.id.layout_mid_btn})
    public void onClick(View view) {
        GoodsActivityTypeBean goodsActivityTypeBean = (GoodsActivityTypeBean) view.getTag();
        if (goodsActivityTypeBean != null) {
            WebViewActivity.open(getContext(), goodsActivityTypeBean.getNavTitle(), goodsActivityTypeBean.getNavUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountEvent(MessageEvent<Integer> event) {
        if (event.getCode() == MessageEvent.EventType.Request_SET_CART_COUNT) {
            setCartCount(event.getObject());
        }
    }

    @Override
    public void setCartCount(Integer count) {
        setBadge(vRgCard, count);
    }

    @Override
    public void setMsgCount(Integer count) {
        setBadge(rbMessage, count);
    }

    private void setBadge(PointTipRadioButton button, Integer count) {
        if (count == null || count == 0) {
            button.setRedPointShow(false);
            button.setRightNumber(0);
        } else {
            button.setRedPointShow(true);
            button.setRightNumber(count);
        }
    }

    /**
     * Shows or hides the middle button and the classify, message and mine buttons.
     */
    @Override
    public void showFragments(boolean isLyt, boolean isControl, boolean isMsg, boolean isMine) {
        vLayoutMidBtn.setVisibility(isLyt ? View.VISIBLE : View.GONE);
        rbClassify.setVisibility(isControl ? View.VISIBLE : View.GONE);
        rbMessage.setVisibility(isMsg ? View.VISIBLE : View.INVISIBLE);
        rbMine.setVisibility(isMine ? View.VISIBLE : View.GONE);
    }

    /**
     * The store template has a tab-bar button: it takes the message button's place.
     */
    @Override
    public void showMiddleBtn(GoodsActivityTypeBean goodsActivityTypeBean) {
        if (goodsActivityTypeBean == null) {
            return;
        }
        vLayoutMidBtn.setVisibility(View.VISIBLE);
        rbMessage.setVisibility(View.INVISIBLE);
        vTvActivityName.setText(goodsActivityTypeBean.getNavTitle());
        GlideUtil.getInstance().loadGoodsImageNoPlace(vIvActivityIcon, goodsActivityTypeBean.getNavIcon());
        vLayoutMidBtn.setTag(goodsActivityTypeBean);
    }

    /**
     * Shows the counts known so far (kept in AccountDao) on the cart and message buttons.
     */
    @Override
    public void setBottomBtn() {
        setCartCount(AccountDao.getInstance().getCartCount());
        setMsgCount(AccountDao.getInstance().getMsgCount());
    }
}
