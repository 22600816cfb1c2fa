package com.landazo.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

import java.util.Calendar;

/**
 * Bottom dialog for picking a date (a birthday). It opens on the given time, or on today when
 * none is given, and dates after today cannot be picked. OK emits the chosen day as milliseconds
 * at local midnight.
 */
public class ChooseDateDialog extends BaseRxDialog<Long> {

    /**
     * @param time the date to open on, in milliseconds; null opens on today
     */
    public static ChooseDateDialog create(Long time) {
        ChooseDateDialog dialog = new ChooseDateDialog();
        Bundle args = new Bundle();
        if (time != null) {
            args.putLong("time", time);
        }
        dialog.setArguments(args);
        return dialog;
    }

    public DatePicker vDatePicker;
    public TextView vTvCancel;
    public TextView vTvOk;

    private long mTime;

    @Override
    public void initArgs(Bundle args) {
        super.initArgs(args);
        mTime = args.getLong("time", System.currentTimeMillis());
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_choose_date, container, true);
        vDatePicker = view.findViewById(R.id.date_picker);
        vTvCancel = view.findViewById(R.id.tv_cancel);
        vTvOk = view.findViewById(R.id.tv_ok);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mTime);
        vDatePicker.setMaxDate(System.currentTimeMillis());
        vDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);

        vTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        vTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(vDatePicker.getYear(), vDatePicker.getMonth(), vDatePicker.getDayOfMonth());
                rxNext(chosen.getTimeInMillis());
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
}
