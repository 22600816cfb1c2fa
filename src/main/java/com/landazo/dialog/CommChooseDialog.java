/*
 * Lists any Parcelable that supplies a row label, so many kinds of choice can share the dialog.
 * create packs the title, the items and the marked index into the bundle; initArgs unpacks them
 * and puts an empty list in place of a missing one; getView builds the rows. A row tap passes that
 * item to rxNext and then calls cancel. The mark is fixed when the dialog opens and taps never
 * move it.
 */
package com.landazo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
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

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;

/**
 * Bottom list dialog under a title, with the current choice marked. Tapping a row emits that item
 * and closes.
 */
public class CommChooseDialog extends BaseRxDialog<CommChooseDialog.ICommChooseBean> {

    /**
     * An item the dialog can list: the text of its row.
     */
    public interface ICommChooseBean extends Parcelable {
        /**
         * The returned text goes straight into the row's name view.
         */
        String getChooseName();
    }

    /**
     * @param selected index of the item to mark; -1 marks none
     */
    public static CommChooseDialog create(String title, ArrayList<? extends ICommChooseBean> list, int selected) {
        CommChooseDialog dialog = new CommChooseDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        // The list may be null here; initArgs turns a missing list into an empty one.
        args.putParcelableArrayList("list", list);
        args.putInt("selected", selected);
        dialog.setArguments(args);
        return dialog;
    }

    public TextView vTvTitle;
    public RecyclerView vRecyclerView;
    public TextView vTvCancel;

    private String mTitle;
    /**
     * Never null once initArgs has run, so the adapter and the tap handler can index it.
     */
    private List<ICommChooseBean> mList;
    private int mSelected;

    @Override
    public void initArgs(Bundle args) {
        super.initArgs(args);
        mTitle = args.getString("title");
        mList = args.getParcelableArrayList("list");
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // -1 when the key is absent, and -1 matches no row position, so no row is marked. With
        // selected 2 and three items, the third row is marked.
        mSelected = args.getInt("selected", -1);
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_comm_choose, container, true);
        vTvTitle = view.findViewById(R.id.tv_title);
        vRecyclerView = view.findViewById(R.id.recyclerView);
        vTvCancel = view.findViewById(R.id.tv_cancel);

        vTvTitle.setText(mTitle);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        final Adapter adapter = new Adapter(getActivity(), mList, mSelected);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes mList, the same list the adapter was built on, so it picks
                // the tapped item; it is emitted before cancel closes the dialog.
                rxNext(mList.get(position));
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

    public static class Adapter extends BaseSimpleAdapt<ICommChooseBean> {
        /**
         * Final: the mark is set once, when the adapter is built.
         */
        private final int mSelected;

        public Adapter(Context context, List<ICommChooseBean> list, int selected) {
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
            viewHolder.vTvName.setText(getData().get(position).getChooseName());
            // Checked is set for every row, not only the marked one, so a recycled RadioButton
            // keeps no stale check.
            viewHolder.vRbCheck.setChecked(position == mSelected);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView vTvName;
            public RadioButton vRbCheck;

            public ViewHolder(View itemView) {
                super(itemView);
                vTvName = itemView.findViewById(R.id.tv_name);
                vRbCheck = itemView.findViewById(R.id.rb_check);
            }
        }
    }
}
