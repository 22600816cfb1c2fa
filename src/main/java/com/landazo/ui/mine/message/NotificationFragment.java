/*
 * Lists the message categories. loadData asks NotificationPresenter for a page, and the presenter
 * answers through setMessageData, which hands the rows to the base list. Tapping a row that
 * carries a NotifyBean opens that category's lists.
 */
package com.landazo.ui.mine.message;

import android.os.Bundle;
import android.view.View;

import com.landazo.module.imp.NotifyBean;
import com.landazo.ui.mine.message.list.NotificationTabActivity;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.ui.fragment.BaseRecycleViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre: one row per message category; a row opens the category's unread/read
 * lists (NotificationTabActivity).
 */
public class NotificationFragment extends BaseRecycleViewFragment<NotificationPresenter, IModule> implements NotificationContract.View {

    @Override
    public void initView() {
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);
    }

    @Override
    public boolean isCanLoadMore() {
        // Loading more is off because the presenter builds every category on the first page.
        return false;
    }

    @Override
    public void loadData(int page, int pageSize) {
        mPresenter.getNotifyInfo(page, pageSize);
    }

    @Override
    public void setMessageData(List<BaseElementBean> lists) {
        // The rows are copied into a list typed by IModule, the item type of the base list.
        setData(new ArrayList<IModule>(lists));
    }

    @Override
    public void onItemClick(View v, IModule o, int position) {
        // Rows whose extend is not a NotifyBean do nothing when clicked.
        if (o instanceof BaseElementBean && ((BaseElementBean) o).extend instanceof NotifyBean) {
            NotificationTabActivity.open(getContext(), (NotifyBean) ((BaseElementBean) o).extend);
        }
    }
}
