/*
 * Shows the presenter's store list in a RecyclerView and sends choices back to it. bindView asks
 * for every store, the keyboard's search key asks again with the typed name, and setStores
 * replaces the adapter's rows. Tapping the store the account already works in just closes the
 * screen, and tapping another asks the presenter to switch. onStoreChanged then jumps home and
 * closes. The current store is found by comparing the row's store id with that of the account kept
 * in AccountDao.
 */
package com.landazo.ui.mine.account.shops;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.view.toolbar.TopBar;
import com.landazo.constant.AccountDao;
import com.landazo.utils.OperationUtils;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.ui.BaseMvpActivity;
import com.qualeno.lingyaotong.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;

/**
 * Store switch (accounts of user type 7): the stores the account may work in, searchable by name.
 * Choosing another store signs the account into it and restarts the home screen.
 */
public class ShopChooseActivity extends BaseMvpActivity<ShopChoosePresenter> implements ShopChoosePresenter.View {

    public TopBar vTopBar;
    public EditText vEtSearch;
    public RecyclerView vRecyclerView;
    public BaseSimpleAdapt<StoreBean> mAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, ShopChooseActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_choose;
    }

    @Override
    public void initView() {
        vTopBar = findViewById(R.id.topBar);
        vEtSearch = findViewById(R.id.et_search);
        vRecyclerView = findViewById(R.id.recyclerView);
        vTopBar.setMiddleText("切换门店");
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list, so it binds nothing until the first reply arrives
        // through setStores.
        mAdapter = new BaseSimpleAdapt<StoreBean>(getContext(), new ArrayList<StoreBean>()) {
            @Override
            public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_shop_choose, parent, false);
                return new StoreViewHolder(view);
            }

            @Override
            public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                StoreBean storeBean = mData.get(position);
                // A null name binds as empty text, and the row of the store the account works in
                // gets a marker suffix.
                String name = storeBean.getStoreName() == null ? "" : storeBean.getStoreName();
                ((StoreViewHolder) holder).tvStoreName.setText(isCurrentStore(storeBean) ? name + "（当前门店）" : name);
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's current data, so after a search the position points into the
                // filtered list.
                StoreBean storeBean = mAdapter.getData().get(position);
                if (isCurrentStore(storeBean)) {
                    finishActivity();
                } else {
                    mPresenter.changeStore(storeBean);
                }
            }
        });
        vRecyclerView.setAdapter(mAdapter);
        vEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPresenter.getStores(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Passing null asks for all stores, with no name filter.
        mPresenter.getStores(null);
    }

    /**
     * Returns false when no account is stored or the row has no store id, so such a row is always
     * treated as another store and tapping it starts a switch.
     */
    private boolean isCurrentStore(StoreBean storeBean) {
        return AccountDao.getInstance().getAccountBean() != null && storeBean.getStoreId() != null
                && storeBean.getStoreId().equals(AccountDao.getInstance().getAccountBean().getStoreId());
    }

    @Override
    public void setStores(List<StoreBean> stores) {
        // A null reply clears the list rather than leaving the old rows on screen.
        mAdapter.setData(stores == null ? new ArrayList<StoreBean>() : stores);
    }

    @Override
    public void onStoreChanged() {
        // Called once the switch chain ends, even when the attributes or the store detail failed
        // to load, because by then the new token is already saved.
        OperationUtils.jumpToHome(getContext());
        finishActivity();
    }

    public static class StoreViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStoreName;

        public StoreViewHolder(View itemView) {
            super(itemView);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
        }
    }
}
