/*
 * Renders a four-column grid of company logos fetched for a company id, set up like the card
 * variant but built on BaseView and with a different tap target. bindView configures the
 * RecyclerView, its adapter and click handling; setData hides the grid for a null id or requests
 * the logos and swaps them into the adapter. A tap opens GoodsListActivity for the tapped item's
 * provider. setData uses the adapter made in bindView, so bindView has to have run first.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseView;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.view.decoration.MyGridSpacingItemDecoration;
import com.landazo.adapter.ImageAndTextViewHolder;
import com.landazo.net.CompanyLogoBean;
import com.landazo.ui.shopping.goods.list.GoodsListActivity;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;
import app.utils.SharedPrefsWriter;

public class HomeCompanyLogoView extends BaseView {

    @BindView(R.id.rv_company)
    public RecyclerView rvCompany;

    /**
     * Holds the logos currently shown; each successful setData replaces its whole list.
     */
    public BaseSimpleAdapt<CompanyLogoBean> baseSimpleAdapt;

    public HomeCompanyLogoView(Context context) {
        super(context);
    }

    public HomeCompanyLogoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCompanyLogoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.element_view_company_logo;
    }

    @Override
    public int getRadiusWithDip() {
        return 0;
    }

    @Override
    public int getBgColor() {
        return android.R.color.transparent;
    }

    @Override
    public void bindView(Context context) {
        //禁止嵌套滚动，由外层容器滚动
        rvCompany.setNestedScrollingEnabled(false);
        rvCompany.setFocusable(false);
        rvCompany.addItemDecoration(new MyGridSpacingItemDecoration(context, 4, 0, 4, false));
        rvCompany.setLayoutManager(new GridLayoutManager(getContext(), 4));
        baseSimpleAdapt = new BaseSimpleAdapt<CompanyLogoBean>(getContext(), new ArrayList<>(), 1001) {
            @Override
            public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                // This cast relies on onCreateDataViewHolder returning an ImageAndTextViewHolder
                // for every view type.
                ImageAndTextViewHolder imageAndTextViewHolder = (ImageAndTextViewHolder) holder;
                // Loads only prdLogo into the image view; prdName and providerId are read on tap.
                GlideUtil.getInstance().loadImage(imageAndTextViewHolder.vIvImage, mData.get(position).getPrdLogo());
            }

            @Override
            public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
                View v = SharedPrefsWriter.inflate(parent, R.layout.rv_company_logo, parent, false);
                return new ImageAndTextViewHolder(v);
            }

        };
        rvCompany.setAdapter(baseSimpleAdapt);
        baseSimpleAdapt.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               // Passes the item's providerId, the fixed value 1 and its prdName to
               // GoodsListActivity.open, reading both fields from the adapter's current list at
               // the tapped position.
               GoodsListActivity.open(getContext(), baseSimpleAdapt.getData().get(position).getProviderId(), 1,baseSimpleAdapt.getData().get(position).getPrdName());
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setData(String companyId) {
        // With a null id the grid is hidden and no request is made, so old items stay in the
        // adapter.
        if (companyId == null) rvCompany.setVisibility(GONE);
        else {
            rvCompany.setVisibility(VISIBLE);
            // The second argument is the current time in milliseconds, so it differs between
            // requests made in different milliseconds.
            ApiFactory.getApi().getCompanyLogo(companyId, System.currentTimeMillis())
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<List<CompanyLogoBean>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<CompanyLogoBean>> response) {
                            // Only success is handled here; on other outcomes the grid keeps its
                            // earlier items.
                            baseSimpleAdapt.setData(response.getData());
                        }
                    });
        }
    }
}
