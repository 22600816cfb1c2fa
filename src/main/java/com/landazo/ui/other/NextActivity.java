/*
 * A screen with a top bar and a pull-to-refresh vertical list, laid out with a fixed bottom gap
 * under each row. bindView sets up the RecyclerView, creates the nested adapter and hands the
 * adapter, the refresh container and a page-load callback to RecycleViewUtil. That callback routes
 * each requested page and page size to getCustomerServices. Rows are inflated from
 * rv_customer_service by the nested adapter and held in the nested view holder.
 */
package com.landazo.ui.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.lib.base.utils.RecycleViewUtil;
import com.landazo.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseLoadMoreAdapter;
import app.adapter.OnItemClickListener;
import app.list.paging.PageListLoader;

public class NextActivity extends BaseMvpActivity {
    @BindView(R.id.tbar)
    public TopBar tbar;
    @BindView(R.id.recycleView)
    public RecyclerView vRecyclerView;
    @BindView(R.id.ptrClassicFrameLayout)
    public PtrClassicFrameLayout ptrClassicFrameLayout;

    public CustomerServiceAdapter customerAdapter;
    /**
     * Connects the refresh container, list and adapter, and calls back with page numbers whenever
     * it needs data.
     */
    public RecycleViewUtil<CustomerServiceBean> recycleViewUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbar_ptr_recyclerview;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // The base status bar setup runs first, and then the gradient drawable is applied over it.
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Gives every item a bottom offset equal to AndroidUtil.dip2px for 20.0F and no offset on
        // the other sides, which spaces the rows apart, including after the last one.
        vRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, AndroidUtil.dip2px(getContext(), 20.0F));
            }
        });
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The third argument goes to the adapter's pageSize parameter, and the list starts empty.
        customerAdapter = new CustomerServiceAdapter(getContext(), new ArrayList<>(), 1001);
        // The two boolean flags are passed through to RecycleViewUtil, whose meaning is set there,
        // and the listener forwards each page and pageSize it is given to getCustomerServices.
        recycleViewUtil = new RecycleViewUtil<>(ptrClassicFrameLayout, vRecyclerView, customerAdapter, true, true, new PageListLoader.LoadDataListener() {
            @Override
            public void loadData(int page, int pageSize) {
                getCustomerServices(page, pageSize);
            }
        });
        // Asks RecycleViewUtil to refresh once the adapter and callback are in place, passing
        // false.
        recycleViewUtil.refreshData(false);
        customerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }


    private void getCustomerServices(int page, int pageSize) {
        ApiFactory.getApi().getCustomerService();
    }


    public static class CustomerServiceAdapter extends BaseLoadMoreAdapter<CustomerServiceAdapter> {
        /**
         * Stores the context, the backing list and the page size in the load-more base class,
         * which handles the rows beyond the data rows.
         */
        public CustomerServiceAdapter(Context context, List<CustomerServiceAdapter> data, int pageSize) {
            super(context, data, pageSize);
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int ViewType) {
            // Inflates with attachToRoot false, so the RecyclerView attaches the row itself and
            // the layout params from parent still apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_customer_service, parent, false);
            return new CustomerServiceViewHolder(view);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder1, int position) {

        }

    }


    public static class CustomerServiceViewHolder extends RecyclerView.ViewHolder {

        public CustomerServiceViewHolder(View view) {
            super(view);
            // Binds any annotated view fields of this holder against the row view.
            ButterKnife.bind(this, view);
        }
    }
}
