package com.example.erpproject.weight.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.example.erpproject.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day (and optionally hour, minute) wheels limited to the range
 * given to the constructor. 确定 hands the picked time to the ResultHandler as "yyyy-MM-dd HH:mm";
 * with the time wheels hidden the HH:mm part is the time the dialog was opened with.
 */
public class CustomDatePicker {
    private ResultHandler handler;
    private Dialog datePickerDialog;
    private NumberPicker yearPv, monthPv, dayPv, hourPv, minutePv;
    private View hourText, minuteText;
    private Calendar startCalendar, endCalendar;
    private int year, month, day, hour, minute;
    private boolean isLoop = true;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * startDate and endDate are "yyyy-MM-dd HH:mm", e.g. "1950-01-01 00:00".
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        startCalendar = parse(startDate);
        endCalendar = parse(endDate);
        initDialog(context);
    }

    private void initDialog(Context context) {
        datePickerDialog = new Dialog(context);
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        datePickerDialog.setCancelable(true);
        datePickerDialog.setContentView(R.layout.custom_date_picker);
        Window window = datePickerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        yearPv = datePickerDialog.findViewById(R.id.year_pv);
        monthPv = datePickerDialog.findViewById(R.id.month_pv);
        dayPv = datePickerDialog.findViewById(R.id.day_pv);
        hourPv = datePickerDialog.findViewById(R.id.hour_pv);
        minutePv = datePickerDialog.findViewById(R.id.minute_pv);
        hourText = datePickerDialog.findViewById(R.id.hour_text);
        minuteText = datePickerDialog.findViewById(R.id.minute_text);

        NumberPicker.OnValueChangeListener changeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                year = yearPv.getValue();
                month = monthPv.getValue();
                day = dayPv.getValue();
                hour = hourPv.getValue();
                minute = minutePv.getValue();
                // A new year or month changes which days and times are allowed.
                updatePickers();
            }
        };
        for (NumberPicker picker : new NumberPicker[]{yearPv, monthPv, dayPv, hourPv, minutePv}) {
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(changeListener);
        }

        datePickerDialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.dismiss();
            }
        });
        datePickerDialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month, day, hour, minute));
                datePickerDialog.dismiss();
            }
        });
    }

    /**
     * Whether the wheels wrap from their last value back to the first.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        updatePickers();
    }

    /**
     * Shows (true) or hides (false) the hour and minute wheels.
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        hourPv.setVisibility(visibility);
        hourText.setVisibility(visibility);
        minutePv.setVisibility(visibility);
        minuteText.setVisibility(visibility);
    }

    /**
     * Opens the dialog at time ("yyyy-MM-dd HH:mm"); an empty or unreadable time opens it at now.
     * A time outside the range opens it at the nearer end.
     */
    public void show(String time) {
        Calendar current = parse(time);
        if (current.before(startCalendar)) {
            current = (Calendar) startCalendar.clone();
        } else if (current.after(endCalendar)) {
            current = (Calendar) endCalendar.clone();
        }
        year = current.get(Calendar.YEAR);
        month = current.get(Calendar.MONTH) + 1;
        day = current.get(Calendar.DAY_OF_MONTH);
        hour = current.get(Calendar.HOUR_OF_DAY);
        minute = current.get(Calendar.MINUTE);
        updatePickers();
        datePickerDialog.show();
    }

    private Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(time));
        } catch (ParseException e) {
            // Left at the current time.
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Sets each wheel's range from the wheels before it: a month is limited only in the first and
     * last year of the range, a day only in the first and last month, and so on down to minutes.
     */
    private void updatePickers() {
        int startYear = startCalendar.get(Calendar.YEAR), endYear = endCalendar.get(Calendar.YEAR);
        year = setRange(yearPv, startYear, endYear, year);
        boolean atStart = year == startYear;
        boolean atEnd = year == endYear;

        int startMonth = startCalendar.get(Calendar.MONTH) + 1, endMonth = endCalendar.get(Calendar.MONTH) + 1;
        month = setRange(monthPv, atStart ? startMonth : 1, atEnd ? endMonth : 12, month);
        atStart = atStart && month == startMonth;
        atEnd = atEnd && month == endMonth;

        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.clear();
        monthCalendar.set(year, month - 1, 1);
        int startDay = startCalendar.get(Calendar.DAY_OF_MONTH), endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        day = setRange(dayPv, atStart ? startDay : 1,
                atEnd ? endDay : monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        atStart = atStart && day == startDay;
        atEnd = atEnd && day == endDay;

        int startHour = startCalendar.get(Calendar.HOUR_OF_DAY), endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        hour = setRange(hourPv, atStart ? startHour : 0, atEnd ? endHour : 23, hour);
        atStart = atStart && hour == startHour;
        atEnd = atEnd && hour == endHour;

        minute = setRange(minutePv, atStart ? startCalendar.get(Calendar.MINUTE) : 0,
                atEnd ? endCalendar.get(Calendar.MINUTE) : 59, minute);
    }

    /**
     * Gives the wheel its range and the value pulled into it, and returns that value.
     */
    private int setRange(NumberPicker picker, int min, int max, int value) {
        int inRange = Math.max(min, Math.min(max, value));
        // The bound moving towards the other one goes second, so min never passes max.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setValue(inRange);
        // NumberPicker resets wrapping whenever its range changes, so it is applied again here.
        picker.setWrapSelectorWheel(isLoop);
        return inRange;
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
