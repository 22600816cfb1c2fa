/*
 * Shows a single-choice list anchored to the bottom of the screen, built from either strings or
 * Parcelable items, and reports the row the user taps. A factory method stores the list in the
 * argument Bundle, initArgs reads it back into select, and getView hands select to the Adapter,
 * whose rows show each item's toString. A tap emits the position on the index callback, then emits
 * the item through rxNext, then closes the dialog. The cancel button only closes the dialog and
 * emits nothing from this class.
 */
package com.landazo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.dialog.BaseRxDialog;

import app.adapter.OnItemClickListener;

import app.widget.common.decoration.AppItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RadioGroupDialog<T> extends BaseRxDialog<T> {

  @BindView(R.id.btn_esc_select_radio)
  public Button vBtnEscSelectRadio;
  @BindView(R.id.recyclerView)
  public RecyclerView vRecyclerView;

  public static class Adapter<T> extends BaseSimpleAdapt<T> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.tvName)
      public TextView vTvName;

      public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }

    public Adapter(Context context, List<T> list, int layoutId) {
      super(context, list, layoutId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_simple_array_center, parent, false);
      return new ViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
      ViewHolder viewHolder = (ViewHolder) holder;
      // Row text is the item's toString, so Parcelable items need a toString that returns the
      // label to show.
      viewHolder.vTvName.setText(getData().get(position).toString());
    }
  }

  public static RadioGroupDialog<String> create(String[] s) {
    // Arrays.asList returns a fixed-size list that is not an ArrayList, so it is copied into one
    // because putStringArrayList requires an ArrayList.
    return create(new ArrayList<>(Arrays.asList(s)));
  }

  public static RadioGroupDialog<String> create(ArrayList<String> list) {

    RadioGroupDialog<String> dialog = new RadioGroupDialog<>();
    Bundle args = new Bundle();
    args.putStringArrayList("stringList", list);
    dialog.setArguments(args);
    return dialog;
  }

  public static <T extends Parcelable> RadioGroupDialog<T> create(T[] s) {
    // Copied for the same reason, since putParcelableArrayList also needs an ArrayList.
    return createByParcelable(new ArrayList<>(Arrays.asList(s)));
  }

  public static <T extends Parcelable> RadioGroupDialog<T> createByParcelable(ArrayList<T> list) {

    RadioGroupDialog<T> dialog = new RadioGroupDialog<>();
    Bundle args = new Bundle();
    args.putParcelableArrayList("list", list);
    dialog.setArguments(args);
    return dialog;
  }

  private List<T> select;

  @Override
  public View getView(LayoutInflater inflater, ViewGroup container) {
    // With attachToRoot true, inflate adds the layout to container and returns container itself,
    // so both the binding and the returned view use the container.
    View view = inflater.inflate(R.layout.dialog_radio_group, container, true);
    bindButterKnife(view);

    vRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
    vRecyclerView.addItemDecoration(new AppItemDecoration(container.getContext()));
    Adapter<T> adapter = new Adapter<>(getActivity(), select, 1000);
    adapter.setOnItemClickListener(itemListener);
    vRecyclerView.setAdapter(adapter);

    return view;
  }

  private final OnItemClickListener itemListener = new OnItemClickListener() {
    @Override
    public void onItemClick(View view, int position) {
      // mIndexCallback is set where it is declared and never reassigned here; the cast is needed
      // because a plain Observable has no onNext. Index subscribers hear first, then the item is
      // emitted, then the dialog closes.
      if (mIndexCallback != null)
        ((PublishSubject) mIndexCallback).onNext(position);
      rxNext(select.get(position));
      cancel();
    }
  };

  @Override
  public void initArgs(Bundle args) {
    // The string list wins when both keys are present; when neither is present, select stays null
    // and the adapter receives null.
    ArrayList list = args.getParcelableArrayList("list");
    ArrayList stringList = args.getStringArrayList("stringList");
    if (stringList != null) {
      select = stringList;
    } else if (list != null) {
      select = list;
    }
  }

  @Override
  public int getGravity() {
    return Gravity.BOTTOM;
  }

  @Override
  public int getWindowAnimations() {
    return R.style.AnimationDialogBottom;
  }

  @OnClick(R.id.btn_esc_select_radio)
  public void onViewClicked() {
    cancel();
  }

  /**
   * Subscribe before a row is tapped, because a PublishSubject does not replay positions emitted
   * earlier.
   */
  private Observable<Integer> mIndexCallback = PublishSubject.create();

  public Observable<Integer> getIndexCallback() {
    return mIndexCallback;
  }
}
