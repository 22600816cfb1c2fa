/*
 * Screen that lists online customer-service contacts. bindView sets up the RecyclerView with a
 * bottom gap under each item, a vertical linear layout and a CustomerServiceAdapter. It then hands
 * these to RecycleViewUtil together with a callback that routes each load request to
 * getCustomerServices. That method fetches the contact list over the network and passes the
 * response data to recycleViewUtil.setData. The adapter turns each CustomerServiceBean into a row
 * whose text views Butter Knife fills through CustomerServiceViewHolder.
 */
package com.landazo.ui.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.lib.base.utils.RecycleViewUtil;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseLoadMoreAdapter;
import app.adapter.OnItemClickListener;
import app.list.paging.PageListLoader;

/**
 * 在线客服
 *
 */
public class MyCustomerServiceActivity extends BaseMvpActivity {
    @BindView(R.id.tbar)
    public TopBar tbar;
    @BindView(R.id.recycleView)
    public RecyclerView vRecyclerView;
    @BindView(R.id.ptrClassicFrameLayout)
    public PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * Both are null until bindView runs, and getCustomerServices dereferences recycleViewUtil in
     * its success callback.
     */
    public RecycleViewUtil<CustomerServiceBean> recycleViewUtil;
    public CustomerServiceAdapter customerAdapter;
    /**
     * Starts this screen with an explicit intent that carries no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, MyCustomerServiceActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_tbar_ptr_recyclerview;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarDrawable(MyCustomerServiceActivity.this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void initView() {
        tbar.setMiddleText("在线客服");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        vRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every item a bottom gap sized by AndroidUtil.dip2px from 20.0, while the
                // left, top and right offsets stay 0.
                outRect.set(0, 0, 0, AndroidUtil.dip2px(MyCustomerServiceActivity.this.getContext(), 20.0F));
            }
        });
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty ArrayList; the rows come from later calls to
        // recycleViewUtil.setData.
        customerAdapter=new CustomerServiceAdapter(getContext(), new ArrayList<>(),
                1001);
        // The loader callback receives pageIndex and pageSize and forwards both to
        // getCustomerServices, which is the only path by which the list is requested.
        recycleViewUtil = new RecycleViewUtil<>(ptrClassicFrameLayout, vRecyclerView, customerAdapter, true, false, new PageListLoader.LoadDataListener() {
            @Override
            public void loadData(int pageIndex, int pageSize) {
                getCustomerServices(pageIndex,pageSize);
            }
        });
        // Runs only after recycleViewUtil has been assigned on the line above.
        recycleViewUtil.refreshData(false);

        customerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    /**
     * 客服列表
     * @param pageIndex
     * @param pageSize
     */
    private void getCustomerServices(final int pageIndex,final int pageSize) {
        // The request takes no paging arguments, so the response holds the whole list whatever
        // pageIndex and pageSize are passed in.
        ApiFactory.getApi().getCustomerService()
                .compose(RxUtil.<BaseResponse<List<CustomerServiceBean>>>io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<CustomerServiceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CustomerServiceBean>> listBaseResponse) {
                         recycleViewUtil.setData(listBaseResponse.getData());
                    }
                });
    }

    /**
     * Relies on BaseLoadMoreAdapter to hold the items in mData; this subclass only creates data
     * rows and binds a bean to each one.
     */
    public static class  CustomerServiceAdapter extends BaseLoadMoreAdapter<CustomerServiceBean>{

        public CustomerServiceAdapter(Context context, List<CustomerServiceBean> data, int showItemViewType) {
            super(context, data, showItemViewType);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateDataViewHolder only ever creates
            // CustomerServiceViewHolder instances.
            CustomerServiceViewHolder customerServiceViewHolder= (CustomerServiceViewHolder) holder;
            CustomerServiceBean customerServiceBean = mData.get(position);
            // For a qqName of "A" the row reads "客服：A", and for a qqValue of "12345" the next line
            // shows "QQ:12345".
            customerServiceViewHolder.tvCustomerName.setText(new StringBuilder("客服：").append(customerServiceBean.getQqName()).toString());
            customerServiceViewHolder.tvCustomerContactType.setText(new StringBuilder("QQ:").append(customerServiceBean.getQqValue()).toString());
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot set to false, so that RecyclerView itself attaches the
            // row to the parent.
            return new CustomerServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_customer_service, parent, false));
        }
    }

    public static class CustomerServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_callback_contact)
        public TextView tvCustomerName;
        @BindView(R.id.view_line)
        public View viewLine;
        @BindView(R.id.tv_callback_intro)
        public TextView tvCustomerContactType;

        public CustomerServiceViewHolder(View view) {
            super(view);
            // Fills the three annotated fields through
            // MyCustomerServiceActivity$CustomerServiceViewHolder_ViewBinding, which throws if any
            // of the ids is missing from rv_customer_service.
            ButterKnife.bind(this, view);
        }
    }
}
