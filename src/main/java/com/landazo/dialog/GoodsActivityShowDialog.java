/*
 * Bottom sheet that lists a goods item's activities. create copies the list into the arguments,
 * initArgs reads the title and list back, and getView sets the title, gives the RecyclerView an
 * Adapter over that list and makes the close icon cancel. The Adapter fills each row from one
 * ActivityListBean, using typeText for the type label and ruleText for the rule block. getGravity
 * and getWindowAnimations pin the sheet to the bottom with its own slide style.
 */
package com.landazo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.net.ActivityListBean;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.utils.GoodsUtils;

import java.util.ArrayList;
import java.util.List;

import app.utils.AppUtils;

/**
 * Bottom dialog that only shows a goods item's activities under a title: each with its type,
 * name, rules and time span. It emits nothing.
 */
public class GoodsActivityShowDialog extends BaseRxDialog<Object> {

    public static GoodsActivityShowDialog create(String title, List<ActivityListBean> list) {
        GoodsActivityShowDialog dialog = new GoodsActivityShowDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        // putParcelableArrayList needs an ArrayList, so the list is copied into one. A null list
        // becomes an empty one, so the adapter always gets a list, and ActivityListBean must be
        // Parcelable for this to compile.
        args.putParcelableArrayList("list", list == null ? new ArrayList<ActivityListBean>() : new ArrayList<>(list));
        dialog.setArguments(args);
        return dialog;
    }

    public TextView vTvTitle;
    public RecyclerView vRecyclerView;
    public View vIvClose;

    private String mTitle;
    private List<ActivityListBean> mList;

    @Override
    public void initArgs(Bundle args) {
        super.initArgs(args);
        mTitle = args.getString("title");
        mList = args.getParcelableArrayList("list");
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_goods_activity_show, container, true);
        vTvTitle = view.findViewById(R.id.tv_title);
        vRecyclerView = view.findViewById(R.id.recyclerView);
        vIvClose = view.findViewById(R.id.iv_close);

        vTvTitle.setText(mTitle);
        // The layout manager takes its context from container, so getView needs a non-null
        // container here.
        vRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        // The adapter gets the hosting activity as its context and the list read in initArgs.
        vRecyclerView.setAdapter(new Adapter(getActivity(), mList));
        vIvClose.setOnClickListener(new View.OnClickListener() {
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

    /**
     * The activity's type name, e.g. "满减"; empty when the type is unknown.
     */
    static String typeText(ActivityListBean bean) {
        // A null type gives "" without calling GoodsUtils; any other type is mapped to its label
        // by GoodsUtils.getGoodsActivityType.
        return bean.getActivityType() == null ? "" : GoodsUtils.getGoodsActivityType(bean.getActivityType());
    }

    /**
     * One line per rule's ruleInfo; the activity description when no rule has any.
     */
    static String ruleText(ActivityListBean bean) {
        // Rule texts are joined with newlines. For example, rules "满100减10", null, "" and
        // "满200减30" give "满100减10\n满200减30", because null rules and empty ruleInfo are skipped.
        StringBuilder sb = new StringBuilder();
        if (bean.getActivityRuleList() != null) {
            for (ActivityRuleListBean rule : bean.getActivityRuleList()) {
                if (rule != null && !TextUtils.isEmpty(rule.getRuleInfo())) {
                    // The newline goes only between entries, so the result never starts or ends
                    // with one.
                    if (sb.length() > 0) sb.append("\n");
                    sb.append(rule.getRuleInfo());
                }
            }
        }
        // The description is a fallback only. It is used when no rule added any text; if both are
        // empty the result is "".
        if (sb.length() == 0 && !TextUtils.isEmpty(bean.getActivityDescription())) {
            sb.append(bean.getActivityDescription());
        }
        return sb.toString();
    }

    public static class Adapter extends BaseSimpleAdapt<ActivityListBean> {

        public Adapter(Context context, List<ActivityListBean> list) {
            super(context, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_goods_activity_show, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ActivityListBean bean = getData().get(position);
            viewHolder.vTvActivityType.setText(typeText(bean));
            viewHolder.vTvActivityName.setText(bean.getActivityName());
            String rules = ruleText(bean);
            // Visibility is set on both paths because holders are recycled, so a row without rules
            // never keeps an earlier row's rule block.
            viewHolder.vTvActivityRule.setVisibility(rules.isEmpty() ? View.GONE : View.VISIBLE);
            viewHolder.vTvActivityRule.setText(rules);
            // The span shows only when both ends are known.
            if (bean.getStartTime() > 0 && bean.getEndTime() > 0) {
                viewHolder.vTvActivityTime.setVisibility(View.VISIBLE);
                // Both ends are formatted with the same pattern and joined by " 至 " after the
                // "活动时间：" prefix.
                viewHolder.vTvActivityTime.setText("活动时间：" + AppUtils.formatTimestamp(bean.getStartTime(), "yyyy-MM-dd HH:mm")
                        + " 至 " + AppUtils.formatTimestamp(bean.getEndTime(), "yyyy-MM-dd HH:mm"));
            } else {
                // Hiding the view here clears a time span that a recycled holder may still show
                // from its previous row.
                viewHolder.vTvActivityTime.setVisibility(View.GONE);
            }
        }

        /**
         * Each inflated row looks up its four text views once, and binding then only sets their
         * text and visibility.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView vTvActivityType;
            public TextView vTvActivityName;
            public TextView vTvActivityRule;
            public TextView vTvActivityTime;

            public ViewHolder(View itemView) {
                super(itemView);
                vTvActivityType = itemView.findViewById(R.id.tv_activity_type);
                vTvActivityName = itemView.findViewById(R.id.tv_activity_name);
                vTvActivityRule = itemView.findViewById(R.id.tv_activity_rule);
                vTvActivityTime = itemView.findViewById(R.id.tv_activity_time);
            }
        }
    }
}
