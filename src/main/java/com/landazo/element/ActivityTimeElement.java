/*
 * Supplies a list element for an activity row. It names the layout to inflate, wraps the inflated
 * view in ActivityTimeViewHolder, and on each bind writes the bean's name into the name view. The
 * holder binds all eight views in its constructor, but only the name is filled here. The status,
 * countdown views and container stay as the layout defines them.
 */
package com.landazo.element;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;

public class ActivityTimeElement extends BaseCommonElement {

  @Override
  public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
    return new ActivityTimeElement.ActivityTimeViewHolder(view);
  }

  @Override
  public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean module, int position) {
    // The base bind runs first, then the cast assumes the holder was created by
    // onCreateDataViewHolder of this element.
    super.onBindDataViewHolder(adapt, holder, module, position);
    ((ActivityTimeViewHolder) holder).vTvActivityName.setText(module.getName());
  }

  @Override
  public int onBindLayoutId(int viewType) {
    return R.layout.element_activity_time;
  }

  public static class ActivityTimeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_activity_time_day)
    public TextView vTvActivityTimeDay;

    @BindView(R.id.tv_activity_time_day_tip)
    public TextView vTvActivityTimeDayTip;

    @BindView(R.id.tv_activity_name)
    public TextView vTvActivityName;

    @BindView(R.id.tv_activity_time_minute)
    public TextView vTvActivityTimeMinute;

    @BindView(R.id.tv_activity_time_hour)
    public TextView vTvActivityTimeHour;

    @BindView(R.id.tv_activity_time_second)
    public TextView vTvActivityTimeSecond;

    @BindView(R.id.tv_activity_status)
    public TextView vTvActivityStatus;

    @BindView(R.id.layout_activity_time)
    public LinearLayout vLayoutActivityTime;

    /**
     * Binding in the constructor fills all eight fields before the holder is first bound.
     */
    public ActivityTimeViewHolder(View view){
      super(view);
      ButterKnife.bind(this, view);
    }
  }

}
