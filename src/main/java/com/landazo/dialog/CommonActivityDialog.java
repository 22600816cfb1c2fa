/*
 * Lets the user change the activity for one goods item, with marking a row kept apart from
 * confirming it. The goods details and the activity list go from create through the bundle to
 * initArgs; getView shows the details above the list. The adapter's public selected field is the
 * state the pieces share: seeded from the opening index, moved by row taps, read by OK. Row labels
 * and rule lines come from GoodsActivityShowDialog's typeText and ruleText.
 */
package com.landazo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.net.ActivityListBean;
import com.landazo.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;

/**
 * Bottom dialog for changing a cart line's activity: the goods (image, name, brand, storage,
 * validity) above the list of its activities. A tap marks an activity; OK emits the marked one
 * and closes.
 */
public class CommonActivityDialog extends BaseRxDialog<ActivityListBean> {

    /**
     * @param goodsId  the goods the activities belong to
     * @param selected index of the activity marked when the dialog opens
     */
    public static CommonActivityDialog create(String goodsId, String goodsImage, String goodsName, String brandName,
                                              String storage, String validity, List<ActivityListBean> list, int selected) {
        CommonActivityDialog dialog = new CommonActivityDialog();
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        args.putString("goodsImage", goodsImage);
        args.putString("goodsName", goodsName);
        args.putString("brandName", brandName);
        args.putString("storage", storage);
        args.putString("validity", validity);
        // A null list becomes an empty one, copied into the ArrayList the bundle needs.
        args.putParcelableArrayList("list", list == null ? new ArrayList<ActivityListBean>() : new ArrayList<>(list));
        // Any int is accepted here; the OK handler checks the range before using it.
        args.putInt("selected", selected);
        dialog.setArguments(args);
        return dialog;
    }

    public ImageView vIvGoodsIcon;
    public TextView vTvGoodsName;
    public TextView vTvGoodsBrand;
    public TextView vTvGoodsStorage;
    public TextView vTvGoodsValidity;
    public RecyclerView vRecyclerView;
    public View vIvClose;
    public TextView vTvCommit;

    public String goodsId;
    private String mGoodsImage;
    private String mGoodsName;
    private String mBrandName;
    private String mStorage;
    private String mValidity;
    private List<ActivityListBean> mList;
    private int mSelected;

    @Override
    public void initArgs(Bundle args) {
        super.initArgs(args);
        goodsId = args.getString("goodsId");
        mGoodsImage = args.getString("goodsImage");
        mGoodsName = args.getString("goodsName");
        mBrandName = args.getString("brandName");
        mStorage = args.getString("storage");
        mValidity = args.getString("validity");
        mList = args.getParcelableArrayList("list");
        // Defaults to 0, the first activity, when the key is missing.
        mSelected = args.getInt("selected", 0);
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_common_activity, container, true);
        vIvGoodsIcon = view.findViewById(R.id.iv_goods_icon);
        vTvGoodsName = view.findViewById(R.id.tv_goods_name);
        vTvGoodsBrand = view.findViewById(R.id.tv_goods_brand);
        vTvGoodsStorage = view.findViewById(R.id.tv_goods_storage);
        vTvGoodsValidity = view.findViewById(R.id.tv_goods_validity);
        vRecyclerView = view.findViewById(R.id.recyclerView);
        vIvClose = view.findViewById(R.id.iv_close);
        vTvCommit = view.findViewById(R.id.tv_commit);

        GlideUtil.getInstance().loadGoodsImage(vIvGoodsIcon, mGoodsImage);
        vTvGoodsName.setText(mGoodsName);
        vTvGoodsBrand.setText(mBrandName);
        vTvGoodsStorage.setText(mStorage);
        vTvGoodsValidity.setText(mValidity);

        vRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        final Adapter adapter = new Adapter(getActivity(), mList);
        // Seeded before the adapter is attached, so the first bind already marks the opening
        // choice.
        adapter.selected = mSelected;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap only moves the mark and emits nothing. notifyDataSetChanged rebinds every
                // row, so the old row unchecks and the new one checks.
                adapter.selected = position;
                adapter.notifyDataSetChanged();
            }
        });
        vRecyclerView.setAdapter(adapter);

        vIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        vTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is emitted while no valid activity is marked.
                if (adapter.selected >= 0 && adapter.selected < mList.size()) {
                    rxNext(mList.get(adapter.selected));
                }
                // Runs either way, so OK with an out-of-range mark still closes. Example: opened
                // with selected -1 and no row tapped, OK closes and emits nothing.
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

    public static class Adapter extends BaseSimpleAdapt<ActivityListBean> {
        /**
         * A position in the adapter's data, which is the dialog's mList; the dialog writes it on
         * taps and reads it on OK.
         */
        public int selected;

        public Adapter(Context context, List<ActivityListBean> list) {
            super(context, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_comm_choose, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ActivityListBean bean = getData().get(position);
            String type = GoodsActivityShowDialog.typeText(bean);
            // If typeText gives T and the activity name is N, the row reads 【T】N; with an empty
            // type it reads N alone.
            viewHolder.vTvName.setText(TextUtils.isEmpty(type) ? bean.getActivityName() : "【" + type + "】" + bean.getActivityName());
            String rules = GoodsActivityShowDialog.ruleText(bean);
            // An empty rule text hides the line; any other text shows it.
            viewHolder.vTvDesc.setVisibility(rules.isEmpty() ? View.GONE : View.VISIBLE);
            viewHolder.vTvDesc.setText(rules);
            // Set on every bind, so a recycled row drops a check it had for another position.
            viewHolder.vRbCheck.setChecked(position == selected);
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
