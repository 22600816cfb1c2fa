/*
 * Shows a scrollable, pull-to-refresh list of coupons split into tabs by mType. bindView reads the
 * type, source and coupon data and flattens the CouponInfo into header and coupon rows with
 * changeData. It hands those rows to CouponListAdapter, wrapped in a RecycleViewUtil. Tapping a
 * coupon row stores its position in the adapter, which redraws the check icons, and
 * getSelectCouponBean reads the row back from that position. setCouponInfo replaces the rows and
 * clears the choice. bindView must run before setCouponInfo or getSelectCouponBean, since both use
 * the adapter it creates.
 */
package com.landazo.ui.coupon.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.fragment.BaseMvpFragment;
import com.lib.base.utils.RecycleViewUtil;
import com.landazo.net.CouponBean;
import com.landazo.net.CouponInfo;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.NumberUtil;
import com.landazo.utils.RxUtil;

import app.utils.AppUtils;
import app.adapter.BaseLoadMoreAdapter;
import app.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import shared.common.base.util.span.SpannableTextBuilder;
import app.kit.recycler.view.empty.EmptyCallback;

public class CouponListFragment extends BaseMvpFragment<CouponListPresenter> implements CouponListContract.View {


    @BindView(R.id.recyclerView)
    public RecyclerView vRecyclerView;
    @BindView(R.id.ptrClassicFrameLayout)
    public PtrClassicFrameLayout vPtrClassicFrameLayout;

    public CouponInfo couponInfo;
    /**
     * 0 未使用    1 已使用
     */
    public int mType;
    /**
     * Fallback for the type when the bundle has no "type" entry, so a missing value shows the
     * mType 0 rows.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Steers behavior in several places. With 1, rows use the item_coupon layout and show the
     * check icon on the mType 0 tab. With 2, bindView loads coupons from the server and rows get a
     * background image. Any other value gets neither.
     */
    public int sourceFrom;


    /**
     * Packs the three values into the argument bundle under "type", "sourceFrom" and "couponInfo",
     * the same keys bindView reads back.
     */
    public static CouponListFragment create(int type, CouponInfo couponInfo, int sourceFrom) {

        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("sourceFrom", sourceFrom);
        args.putParcelable("couponInfo", couponInfo);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Wraps the pull-to-refresh frame, the recycler view and the adapter; every later data change
     * goes through its setData.
     */
    public RecycleViewUtil<Object> mAccountBeanRecycleViewUtil;
    public CouponListAdapter addTripWithRouteAdapter;
    /**
     * List built from the first CouponInfo in bindView and passed to the adapter;
     * getSelectCouponBean indexes into it.
     */
    public List<Object> objects;

    /**
     * Reads the three keys from the bundle it is given, with type defaulting to DEFAULT_VALUE. It
     * then builds the rows, the adapter and the RecycleViewUtil in that order, since each step
     * uses the previous one. The click listener goes on last. Only for sourceFrom 2 is a request
     * started, and its result replaces the rows.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        sourceFrom = savedInstanceState.getInt("sourceFrom");
        couponInfo = savedInstanceState.getParcelable("couponInfo");
        mType = savedInstanceState.getInt("type", DEFAULT_VALUE);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        objects = changeData(couponInfo);
        // The third argument is the adapter's starting mode: 1000 shows the loading row while the
        // list is empty, 1001 shows the rows. Data rows are typed by content (coupon or title)
        // in either mode.
        addTripWithRouteAdapter = new CouponListAdapter(getContext(), objects, couponInfo == null ? 1001 : 1000, mType, sourceFrom);
        mAccountBeanRecycleViewUtil = new RecycleViewUtil<>(vPtrClassicFrameLayout, vRecyclerView, addTripWithRouteAdapter, false, false, EmptyCallback.INSTANCE);
        addTripWithRouteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Title rows share positions with coupons, so this check keeps a header from ever
                // becoming the selected position.
                if (addTripWithRouteAdapter.getData().get(position) instanceof CouponBean)
                    addTripWithRouteAdapter.setSelectedPosition(position);
            }
        });

        if (sourceFrom == 2) {
            // The request argument is 0 for the mType 0 tab and 3 for any other type.
            ApiFactory.getApi().getMemberCouponList(mType != 0 ? 3 : 0)
                    .compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<List<CouponBean>>>() {
                @Override
                public void onError(boolean isDataEmpty) {
                    super.onError(isDataEmpty);
                    // On failure the list is given no data, together with the empty flag from the
                    // observer.
                    mAccountBeanRecycleViewUtil.setData(null, isDataEmpty);
                }

                @Override
                public void onSuccess(BaseResponse<List<CouponBean>> result) {
                    // Only code 200 updates the rows; any other code leaves the current list as it
                    // is. Server rows are sorted by GoodsUtils.sortCoupon, and no CouponTitle rows
                    // are added here.
                    if (result.getCode() == 200) {
                        mAccountBeanRecycleViewUtil.setData(new ArrayList(GoodsUtils.sortCoupon(result.getData())), false);
                    }
                }
            });
        }


    }

    /**
     * Flattens coupon data into adapter rows. For mType 0, each non-empty group gets a header
     * first: two provider coupons and one store coupon give [provider header, p1, p2, store
     * header, s1], five rows. An empty or null group adds nothing. A null couponInfo gives an
     * empty list.
     */
    public List<Object> changeData(CouponInfo couponInfo) {
        List<Object> list = new ArrayList<>();
        if (couponInfo != null)
            if (mType == 0) {
                if (couponInfo.getProviderCouponList() != null && couponInfo.getProviderCouponList().size() > 0) {
                    list.add(new CouponTitle("厂家优惠券"));
                    list.addAll(couponInfo.getProviderCouponList());
                }
                if (couponInfo.getStoreCouponList() != null && couponInfo.getStoreCouponList().size() > 0) {
                    list.add(new CouponTitle("店铺优惠券"));
                    list.addAll(couponInfo.getStoreCouponList());
                }
            } else {
                // Any other type shows the invalid coupons with no header rows.
                list.addAll(couponInfo.getInvalidCouponList());
            }
        return list;
    }

    /**
     * Returns the row at the adapter's selected position, or null while nothing is selected (-1).
     */
    public Object getSelectCouponBean() {
        int selectedPosition = addTripWithRouteAdapter.getSelectedPosition();
        if (selectedPosition == -1)
            return null;
        return objects.get(selectedPosition);
    }

    /**
     * 设置数据
     *
     * @param couponInfo
     */
    public void setCouponInfo(CouponInfo couponInfo, boolean isDataEmpty) {
        this.couponInfo = couponInfo;
        // The adapter's selected position is cleared on this reload.
        addTripWithRouteAdapter.mSelectedPosition = -1;
        mAccountBeanRecycleViewUtil.setData(changeData(couponInfo), isDataEmpty);
    }


    /**
     * Adapter over mixed rows: CouponBean rows and CouponTitle header rows share one list, and
     * mType and sourceFrom steer how coupon rows look.
     */
    public static class CouponListAdapter extends BaseLoadMoreAdapter<Object> {
        public int mType;
        public int sourceFrom;

        public CouponListAdapter(Context context, List<Object> items, int itemType, int type, int sourceFrom) {
            super(context, items, itemType);
            mType = type;
            this.sourceFrom = sourceFrom;
        }

        /**
         * The base class reports data rows as 1000. They are split into 1 for a CouponBean and 2
         * for a CouponTitle. Any other type, including a 1000 row of another class, is returned
         * unchanged.
         */
        @Override
        public int getItemViewType(int position) {
            int dummyType = super.getItemViewType(position);

            if (dummyType == 1000) {
                if (mData.get(position) instanceof CouponBean)
                    return 1;
                if (mData.get(position) instanceof CouponTitle)
                    return 2;
            }
            return dummyType;
        }

        /**
         * -1 means no row is selected.
         */
        private int mSelectedPosition = -1;

        public int getSelectedPosition() {
            return mSelectedPosition;
        }

        /**
         * Both the old and the new row are refreshed, so the old check icon turns off and the new
         * one turns on. Choosing row 3 after row 1 redraws rows 1 and 3. Choosing the same row
         * again keeps it selected.
         */
        public void setSelectedPosition(int selectedPosition) {
            final int previousSelected = mSelectedPosition;
            mSelectedPosition = selectedPosition;
            notifyItemChanged(previousSelected, false);
            notifyItemChanged(mSelectedPosition, false);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Type 1 is a coupon row; every other type reaching here is treated as a title row, so
            // the casts below rely on getItemViewType.
            if (holder.getItemViewType() == 1) {
                ConponViewHolder couponHolder = (ConponViewHolder) holder;
                CouponBean couponBean = (CouponBean) mData.get(position);

                couponHolder.vTvCouponName.setText(couponBean.getActivity().getActivityName());
                couponHolder.vTvCouponType.setText(GoodsUtils.getCouponType(couponBean.getActivity().getGoodsType()));
                couponHolder.vTvCouponPriceLimit.setText(String.format("满%s可用", couponBean.getActivityRule().getLimitWhere()));
                couponHolder.vTvCouponTime.setText(String.format("%s到期", AppUtils.formatDate(couponBean.getEndTime())));

                SpannableTextBuilder priceBuilder = new SpannableTextBuilder();
                // The coupon amount arrives as text and must parse as a number, or parseDouble
                // throws NumberFormatException.
                double lowerPriceAmt = Double.parseDouble(couponBean.getActivityRule().getCouponSource());

                // Promotion type 1 with an amount below 1 is shown as a discount: 0.5 becomes 5
                // (times ten) before NumberUtil.formatPrice, with 折 set as the prefix. Otherwise
                // the raw amount text is used with ¥ as the prefix.
                if (couponBean.getActivity().getPromotionType() == 1 && lowerPriceAmt < 1) {
                    /*** 折扣拼接规则 start***/
                    String price = NumberUtil.formatPrice(lowerPriceAmt * 10);
                    priceBuilder.setValue(price);
                    priceBuilder.useSpan = true;
                    priceBuilder.textSize = 20;
                    priceBuilder.boldText = true;

                    priceBuilder.build();
                    priceBuilder.startIndex = 0;
                    priceBuilder.prefix = "折";
                /*** 折扣拼接规则 end***/
                } else {
                    priceBuilder.build();
                    priceBuilder.startIndex = 0;
                    priceBuilder.prefix = "¥";
                    priceBuilder.setValue(couponBean.getActivityRule().getCouponSource());
                    priceBuilder.useSpan = true;
                    priceBuilder.textSize = 20;
                    priceBuilder.boldText = true;
                }
                // This last build() runs after the value, prefix and styling are set in either
                // branch, and its result is what the price view shows.
                priceBuilder.build();
                couponHolder.vTvCouponPrice.setText(priceBuilder.result);

                // Red card for the mType 0 tab, grey for any other tab.
                couponHolder.vCvCouponInfo.setCardBackgroundColor(Color.parseColor(mType == 0 ? "#FFE92331" : "#FF999999"));
                // The check icon shows only when sourceFrom is 1 and mType is 0; in every other
                // case it is hidden.
                couponHolder.vIvCouponChoose.setVisibility((sourceFrom != 1 || mType != 0) ? View.GONE : View.VISIBLE);
                // Selection state is drawn here at bind time, which is why setSelectedPosition
                // must notify both affected rows.
                couponHolder.vIvCouponChoose.setImageResource(mSelectedPosition == position ? R.mipmap.check_big_circle_on : R.mipmap.check_big_circle_off);
                // layout_coupon is bound optionally, so this null check covers row layouts that
                // lack it.
                if (sourceFrom == 2 && couponHolder.layout_coupon != null) {
                    couponHolder.layout_coupon.setBackgroundResource(mType == 0 ? R.mipmap.bg_coupon_to_use : R.mipmap.bg_coupon_used);
                }
            } else {
                CouponTitleViewHolder couponTitleViewHolder = (CouponTitleViewHolder) holder;
                CouponTitle couponTitle = (CouponTitle) mData.get(position);
                couponTitleViewHolder.tv_coupon_from.setText(couponTitle.getCouponTitle());
            }
        }

        /**
         * Reads a position from the R.id.tag_divider tag and a coupon from the default tag. The
         * casts need those tags to be set to an Integer and a CouponBean on the clicked view.
         */
        public View.OnClickListener mOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag(R.id.tag_divider);
                CouponBean couponBean = (CouponBean) v.getTag();
            }
        };

        /**
         * Type 1 inflates item_coupon when sourceFrom is 1 and rv_coupon_list_activity otherwise.
         * Any other type gets the title layout, which matches the casts in onBindDataViewHolder.
         */
        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(sourceFrom == 1 ? R.layout.item_coupon : R.layout.rv_coupon_list_activity, parent, false);
                return new ConponViewHolder(view);
            } else {
                View viewV2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_title, parent, false);
                return new CouponTitleViewHolder(viewV2);
            }
        }

    }

    @Override
    public int getLayoutId() {
        // This layout must contain the recyclerView and ptrClassicFrameLayout ids, which the view
        // binding looks up as required views.
        return R.layout.view_comm_ptr_recycleview;
    }


    /**
     * Holds the views of one coupon row. The last three fields may be null because their lookups
     * are optional, so code using them has to check for null.
     */
    public static class ConponViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_coupon_price)
        public TextView vTvCouponPrice;
        @BindView(R.id.tv_coupon_price_limit)
        public TextView vTvCouponPriceLimit;
        @BindView(R.id.cv_coupon_info)
        public CardView vCvCouponInfo;
        @BindView(R.id.tv_coupon_type)
        public TextView vTvCouponType;
        @BindView(R.id.tv_coupon_type_limit)
        public TextView vTvCouponTypeLimit;
        @BindView(R.id.tv_coupon_name_1)
        public TextView vTvCouponName;
        @BindView(R.id.tv_coupon_time)
        public TextView vTvCouponTime;

        @BindView(R.id.iv_coupon_choose)
        public ImageView vIvCouponChoose;

        @BindView(R.id.view_handle)
        @Nullable
        public View view_handle;
        @BindView(R.id.tv_handle_tip)
        @Nullable
        public TextView tv_handle_tip;
        @BindView(R.id.layout_coupon)
        @Nullable
        public ConstraintLayout layout_coupon;


        public ConponViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; a required id missing from the
            // inflated layout makes this throw.
            ButterKnife.bind(this, view);
        }
    }

    public static class CouponTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_coupon_from)
        public TextView tv_coupon_from;

        public CouponTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Header row object; its class, not its text, is what makes the adapter pick the title layout.
     */
    public static class CouponTitle {
        public String couponTitle;

        public CouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }
    }

    /**
     * Left empty; the list is set up in bindView.
     */
    @Override
    public void initView() {


    }


    @Override
    public boolean isNeedOnBack() {
        return false;
    }


}
