package com.dordator.housing.crm.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 选定的日期写回查询页的日期栏
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {

	private final LookMissionActivity activity;

	public DateSetListener(LookMissionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month, dayOfMonth);
		activity.timeTv.setText(activity.dateFormat.format(calendar.getTime()));
	}
}
