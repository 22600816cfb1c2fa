/*
 * Shows a four-column grid of company logos and loads its items from the network. bindView sets up
 * the RecyclerView, creates the adapter and wires item clicks; setData then either hides the grid
 * for a null company id or fetches that company's logos and hands them to the adapter. Tapping a
 * logo opens WebViewActivity for that item's provider. setData depends on the adapter created in
 * bindView, so it must run after bindView.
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
import com.lib.base.BaseCardView;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.view.decoration.MyGridSpacingItemDecoration;
import com.landazo.adapter.ImageAndTextViewHolder;
import com.landazo.net.CompanyLogoBean;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;
import app.utils.SharedPrefsWriter;

public class HomeCompanyLogoCardView extends BaseCardView {

    @BindView(R.id.rv_company)
    public RecyclerView rvCompany;

    /**
     * Created once in bindView and reused by every later setData call; its list is replaced, not
     * appended to, on each response.
     */
    public BaseSimpleAdapt<CompanyLogoBean> baseSimpleAdapt;

    public HomeCompanyLogoCardView(Context context) {
        super(context);
    }

    public HomeCompanyLogoCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCompanyLogoCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // Four columns, so ten logos fill two full rows plus two cells of a third.
        rvCompany.setLayoutManager(new GridLayoutManager(getContext(), 4));
        baseSimpleAdapt = new BaseSimpleAdapt<CompanyLogoBean>(getContext(), new ArrayList<>(), 1001) {
            @Override
            public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast holds because onCreateDataViewHolder below returns an
                // ImageAndTextViewHolder for every view type.
                ImageAndTextViewHolder imageAndTextViewHolder = (ImageAndTextViewHolder) holder;
                // Only prdLogo is bound to the row; prdName and providerId are read only when an
                // item is tapped.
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
                // Passes the item's prdName and a path built as "/provider/" plus its providerId,
                // e.g. providerId 42 gives "/provider/42".
                WebViewActivity.open(getContext(), baseSimpleAdapt.getData().get(position).getPrdName(), SharedPrefsWriter.stringBuilderOf("/provider/").append(baseSimpleAdapt.getData().get(position).getProviderId()).toString());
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
        // A null id hides the grid and skips the request, leaving any earlier logos in the adapter
        // for when the grid is shown again.
        if (companyId == null) rvCompany.setVisibility(GONE);
        else {
            rvCompany.setVisibility(VISIBLE);
            // The current time in milliseconds is sent as the second argument, so requests made in
            // different milliseconds never carry the same value.
            ApiFactory.getApi().getCompanyLogo(companyId, System.currentTimeMillis())
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<List<CompanyLogoBean>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<CompanyLogoBean>> response) {
                            // Only success is handled in this observer; on any other outcome the
                            // grid keeps showing its previous items.
                            baseSimpleAdapt.setData(response.getData());
                        }
                    });
        }
    }
}
