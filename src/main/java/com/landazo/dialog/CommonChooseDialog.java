/*
 * Emits the index of the tapped row rather than the activity, so the caller reads it against the
 * list it passed to create. create copies that list into the bundle, and initArgs reads it back
 * with the marked index. getView fills the shared choose layout under a fixed title and builds a
 * row for each activity. The mark stays where it opened, and a tap emits its index and closes the
 * dialog.
 */
package com.landazo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.net.StoreActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;

/**
 * Bottom dialog listing the store activities, the current one marked. Tapping a row emits its
 * index in the given list and closes.
 */
public class CommonChooseDialog extends BaseRxDialog<Integer> {

    /**
     * @param selected index of the activity in use; -1 when none is
     */
    public static CommonChooseDialog create(List<StoreActivity> list, int selected) {
        CommonChooseDialog dialog = new CommonChooseDialog();
        Bundle args = new Bundle();
        // A null list becomes an empty one, so initArgs always finds a list under the key.
        args.putParcelableArrayList("list", list == null ? new ArrayList<StoreActivity>() : new ArrayList<>(list));
        args.putInt("selected", selected);
        dialog.setArguments(args);
        return dialog;
    }

    public TextView vTvTitle;
    public RecyclerView vRecyclerView;
    public TextView vTvCancel;

    private List<StoreActivity> mList;
    private int mSelected;

    @Override
    public void initArgs(Bundle args) {
        super.initArgs(args);
        mList = args.getParcelableArrayList("list");
        // -1 when the key is absent, which matches no row, so nothing is marked.
        mSelected = args.getInt("selected", -1);
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_comm_choose, container, true);
        vTvTitle = view.findViewById(R.id.tv_title);
        vRecyclerView = view.findViewById(R.id.recyclerView);
        vTvCancel = view.findViewById(R.id.tv_cancel);

        // The factory takes no title, so it is set here.
        vTvTitle.setText("选择活动");
        vRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        Adapter adapter = new Adapter(getActivity(), mList, mSelected);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Rows are bound from getData().get(position) over the list from create, so the
                // position is that list's index: tapping the second row emits 1.
                rxNext(position);
                cancel();
            }
        });
        vRecyclerView.setAdapter(adapter);

        vTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        return view;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.AnimationDialogBottom;
    }

    public static class Adapter extends BaseSimpleAdapt<StoreActivity> {
        /**
         * Fixed when the adapter is built; taps close the dialog rather than moving the mark.
         */
        private final int mSelected;

        public Adapter(Context context, List<StoreActivity> list, int selected) {
            super(context, list);
            mSelected = selected;
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_comm_choose, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            StoreActivity activity = getData().get(position);
            viewHolder.vTvName.setText(activity.getActivityName());
            // The description line shows only when the activity has one.
            if (TextUtils.isEmpty(activity.getActivityDescription())) {
                viewHolder.vTvDesc.setVisibility(View.GONE);
            } else {
                // Visibility is set in both branches, so a recycled holder keeps no hidden or
                // shown state from another row.
                viewHolder.vTvDesc.setVisibility(View.VISIBLE);
                viewHolder.vTvDesc.setText(activity.getActivityDescription());
            }
            // Set on every bind, so a recycled RadioButton keeps no check from another row.
            viewHolder.vRbCheck.setChecked(position == mSelected);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView vTvName;
            public TextView vTvDesc;
            public RadioButton vRbCheck;

            public ViewHolder(View itemView) {
                super(itemView);
                vTvName = itemView.findViewById(R.id.tv_name);
                vTvDesc = itemView.findViewById(R.id.tv_desc);
                vRbCheck = itemView.findViewById(R.id.rb_check);
            }
        }
    }
}
