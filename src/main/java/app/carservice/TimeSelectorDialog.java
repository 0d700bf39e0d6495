/*
 * Shows a bottom-anchored dialog of year, month, day, hour and minute pickers for choosing a time
 * between two yyyy-MM-dd HH:mm bounds, and hands the choice back in that form to the
 * TimeSelector.ResultHandler on confirm. The constructor parses the bounds and builds the views.
 * show() may then clamp the bounds to an hour:minute window, derive the start and end fields, fill
 * the lists and open the dialog. selectedCalendar is the shared state: each picker's listener
 * writes its field there and rebuilds the next finer picker, which chains down to minutes through
 * 90 ms delayed posts.
 */
package app.carservice;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sybetor.union.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.feezu.liuli.timeselector.TimeSelector;
import org.feezu.liuli.timeselector.Utils.ScreenUtil;
import org.feezu.liuli.timeselector.Utils.TextUtil;

import org.feezu.liuli.timeselector.view.PickerView;

public class TimeSelectorDialog extends TimeSelector {
    /**
     * Set by computeDateDiffs to mark where start and end first differ; fillPickerData acts on the
     * first true flag in year, month, day, hour, minute order.
     */
    public boolean hourChanged;
    public boolean minuteChanged;
    public boolean monthChanged;
    /**
     * Optional daily window as hour:minute text such as 09:00; when neither is empty,
     * validateRange clamps the start and end to it.
     */
    public String rangeEnd;
    public String rangeStart;
    public boolean yearChanged;
    /**
     * Used both to parse the constructor's bounds and to format the confirmed selection, so both
     * use a four-digit year, two-digit month and day, and a 24-hour hour and minute.
     */
    public final String dateFormat = "yyyy-MM-dd HH:mm";
    public Calendar endCalendar;
    public int endDay;
    public int endHour;
    public int endMinute;
    public int endMonth;
    public int endYear;
    /**
     * Hour limits for the hour lists; 0 and 23 unless validateRange replaces them with the
     * window's start and end hours.
     */
    public int maxHour;
    public int minHour;
    /**
     * Tested as a bit mask against SCROLLTYPE values; the constructor enables HOUR and MINUTE, so
     * those pickers list a range of values instead of a single fixed one.
     */
    public int pickerFlags;
    public int rangeEndHour;
    public int rangeEndMinute;
    public int rangeStartHour;
    public int rangeStartMinute;
    /**
     * The time being chosen: reset to the rounded start by computeDateDiffs, updated field by
     * field by the listeners and refresh methods, and formatted on confirm.
     */
    public Calendar selectedCalendar;
    public Calendar startCalendar;
    public int startDay;
    public int startHour;
    public int startMinute;
    public int startMonth;
    public int startYear;
    /**
     * The dialog and its views are built here, but the pickers get no data until show() is called.
     */
    public TimeSelectorDialog(Context context, TimeSelector.ResultHandler iHandlerCallBack, String start, String end) {
        super(context, iHandlerCallBack, start, end);
        this.pickerFlags = TimeSelector.SCROLLTYPE.HOUR.value + TimeSelector.SCROLLTYPE.MINUTE.value;
        this.maxHour = 23;
        this.minHour = 0;
        this.selectedCalendar = Calendar.getInstance();
        this.context = context;
        this.callback = iHandlerCallBack;
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.startCalendar.setTime(org.feezu.liuli.timeselector.Utils.DateUtil.parse(start, this.dateFormat));
        this.endCalendar.setTime(org.feezu.liuli.timeselector.Utils.DateUtil.parse(end, this.dateFormat));
        // createDialog must run first, because bindViews looks up every view through the dialog's
        // content.
        createDialog();
        bindViews();
    }

    private void computeDateDiffs() {
        // Standard Calendar field numbers: 1 YEAR, 2 MONTH (zero-based, hence the +1), 5
        // DAY_OF_MONTH, 11 HOUR_OF_DAY and 12 MINUTE.
        this.startYear = this.startCalendar.get(1);
        this.startMonth = this.startCalendar.get(2) + 1;
        this.startDay = this.startCalendar.get(5);
        this.startHour = this.startCalendar.get(11);
        this.startMinute = this.startCalendar.get(12);
        this.endYear = this.endCalendar.get(1);
        this.endMonth = this.endCalendar.get(2) + 1;
        this.endDay = this.endCalendar.get(5);
        this.endHour = this.endCalendar.get(11);
        this.endMinute = this.endCalendar.get(12);
        this.yearChanged = this.startYear != this.endYear;
        // Each flag checks only the flag directly above it. So with a start on day 30 and an end
        // on day 2 of the next year, both yearChanged and dayChanged are true, and the else-if
        // order in fillPickerData acts on yearChanged alone.
        this.monthChanged = !this.yearChanged && this.startMonth != this.endMonth;
        this.dayChanged = !this.monthChanged && this.startDay != this.endDay;
        this.hourChanged = !this.dayChanged && this.startHour != this.endHour;
        this.minuteChanged = (this.hourChanged || this.startMinute == this.endMinute) ? false : true;
        // Rounds the start down to the whole hour, so 10:45 becomes 10:00 and the copied selection
        // matches the first minute entry, 00. startMinute still holds 45, which is what a
        // non-scrolling minute picker would show.
        this.startCalendar.set(12, 0);
        this.selectedCalendar.setTime(this.startCalendar.getTime());
    }

    /**
     * Builds the initial lists for the starting position only. Fields coarser than the first
     * changed one get the single start value. The changed field spans from start to end, or to the
     * year's end when it is the year. Finer fields run from the start value to the month's length
     * or to maxHour. Later picks rebuild lists through the refresh methods.
     */
    private void fillPickerData() {
        clearLists();
        if (this.yearChanged) {
            for (int year = this.startYear; year <= this.endYear; year++) {
                this.years.add(String.valueOf(year));
            }
            for (int month = this.startMonth; month <= 12; month++) {
                this.months.add(formatTwoDigits(month));
            }
            // getActualMaximum(5) is the start month's length, so for April with start day 28 the
            // list is 28, 29, 30.
            for (int day = this.startDay; day <= this.startCalendar.getActualMaximum(5); day++) {
                this.days.add(formatTwoDigits(day));
            }
            // With the hour bit cleared, the picker holds only the start hour; with it set,
            // startHour 20 and maxHour 23 give 20, 21, 22, 23.
            if ((this.pickerFlags & TimeSelector.SCROLLTYPE.HOUR.value) != TimeSelector.SCROLLTYPE.HOUR.value) {
                this.hours.add(formatTwoDigits(this.startHour));
            } else {
                for (int hour = this.startHour; hour <= this.maxHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            if ((this.pickerFlags & TimeSelector.SCROLLTYPE.MINUTE.value) != TimeSelector.SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                this.minutes.add(formatTwoDigits(0));
                this.minutes.add(formatTwoDigits(30));
            }
        } else if (this.monthChanged) {
            this.years.add(String.valueOf(this.startYear));
            for (int month = this.startMonth; month <= this.endMonth; month++) {
                this.months.add(formatTwoDigits(month));
            }
            for (int day = this.startDay; day <= this.startCalendar.getActualMaximum(5); day++) {
                this.days.add(formatTwoDigits(day));
            }
            if ((this.pickerFlags & TimeSelector.SCROLLTYPE.HOUR.value) != TimeSelector.SCROLLTYPE.HOUR.value) {
                this.hours.add(formatTwoDigits(this.startHour));
            } else {
                for (int hour = this.startHour; hour <= this.maxHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            if ((this.pickerFlags & TimeSelector.SCROLLTYPE.MINUTE.value) != TimeSelector.SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                this.minutes.add(formatTwoDigits(0));
                this.minutes.add(formatTwoDigits(30));
            }
        } else if (this.dayChanged) {
            this.years.add(String.valueOf(this.startYear));
            this.months.add(formatTwoDigits(this.startMonth));
            for (int day = this.startDay; day <= this.endDay; day++) {
                this.days.add(formatTwoDigits(day));
            }
            if ((this.pickerFlags & TimeSelector.SCROLLTYPE.HOUR.value) != TimeSelector.SCROLLTYPE.HOUR.value) {
                this.hours.add(formatTwoDigits(this.startHour));
            } else {
                for (int hour = this.startHour; hour <= this.maxHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            if ((this.pickerFlags & TimeSelector.SCROLLTYPE.MINUTE.value) != TimeSelector.SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                this.minutes.add(formatTwoDigits(0));
                this.minutes.add(formatTwoDigits(30));
            }
        } else if (this.hourChanged) {
            this.years.add(String.valueOf(this.startYear));
            this.months.add(formatTwoDigits(this.startMonth));
            this.days.add(formatTwoDigits(this.startDay));
            if ((this.pickerFlags & TimeSelector.SCROLLTYPE.HOUR.value) != TimeSelector.SCROLLTYPE.HOUR.value) {
                this.hours.add(formatTwoDigits(this.startHour));
            } else {
                // Start and end share a day here, so hours stop at endHour instead of maxHour: 14
                // to 17 gives four entries.
                for (int hour = this.startHour; hour <= this.endHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            if ((this.pickerFlags & TimeSelector.SCROLLTYPE.MINUTE.value) != TimeSelector.SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                this.minutes.add(formatTwoDigits(0));
                this.minutes.add(formatTwoDigits(30));
            }
        } else if (this.minuteChanged) {
            this.years.add(String.valueOf(this.startYear));
            this.months.add(formatTwoDigits(this.startMonth));
            this.days.add(formatTwoDigits(this.startDay));
            // Only the minute differs, so the hour stays fixed at the start hour whatever the
            // flags say.
            this.hours.add(formatTwoDigits(this.startHour));
            if ((this.pickerFlags & TimeSelector.SCROLLTYPE.MINUTE.value) != TimeSelector.SCROLLTYPE.MINUTE.value) {
                this.minutes.add(formatTwoDigits(this.startMinute));
            } else {
                this.minutes.add(formatTwoDigits(0));
                this.minutes.add(formatTwoDigits(30));
            }
        }
        applyPickerData();
    }

    // Pushes the lists into the pickers and selects the first entry of each
    private void applyPickerData() {
        this.yearPicker.setData(this.years);
        this.monthPicker.setData(this.months);
        this.dayPicker.setData(this.days);
        this.hourPicker.setData(this.hours);
        this.minutePicker.setData(this.minutes);
        this.yearPicker.setSelected(0);
        this.monthPicker.setSelected(0);
        this.dayPicker.setSelected(0);
        this.hourPicker.setSelected(0);
        this.minutePicker.setSelected(0);
        updateScrollable();
    }

    private String formatTwoDigits(int value) {
        // Zero-pads to two characters, so 5 gives 05 and 12 stays 12, matching dateFormat and the
        // strings Integer.parseInt reads back in the listeners.
        return value < 10 ? "0" + String.valueOf(value) : String.valueOf(value);
    }

    /**
     * Creates the lists on first use, then empties them so a repeated show() starts from nothing.
     */
    private void clearLists() {
        if (this.years == null) {
            this.years = new ArrayList<>();
        }
        if (this.months == null) {
            this.months = new ArrayList<>();
        }
        if (this.days == null) {
            this.days = new ArrayList<>();
        }
        if (this.hours == null) {
            this.hours = new ArrayList<>();
        }
        if (this.minutes == null) {
            this.minutes = new ArrayList<>();
        }
        this.years.clear();
        this.months.clear();
        this.days.clear();
        this.hours.clear();
        this.minutes.clear();
    }

    private void createDialog() {
        if (this.dialog == null) {
            // Built only once; not cancelable, so the back key does not close it and only the
            // cancel and confirm views do.
            this.dialog = new Dialog(this.context, R.style.time_dialog);
            this.dialog.setCancelable(false);
            // Feature 1 is Window.FEATURE_NO_TITLE, which Android accepts only before
            // setContentView, hence this order.
            this.dialog.requestWindowFeature(1);
            this.dialog.setContentView(R.layout.dialog_selector);
            Window window = this.dialog.getWindow();
            // Gravity 80 is Gravity.BOTTOM; with the width set to the screen width, the dialog
            // spans the bottom edge.
            window.setGravity(80);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtil.getInstance(this.context).getScreenWidth();
            window.setAttributes(attributes);
        }
    }

    private void bindSelectListeners() {
        // Each listener writes its field into selectedCalendar and then rebuilds the next finer
        // picker, whose refresh chains on down to minutes.
        this.yearPicker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String str) {
                TimeSelectorDialog.this.selectedCalendar.set(1, Integer.parseInt(str));
                TimeSelectorDialog.this.refreshMonths();
            }
        });
        this.monthPicker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String str) {
                // The day is set to 1 before the month because a lenient Calendar rolls over: from
                // day 31, setting a 30-day month directly would land on the first of the following
                // month.
                TimeSelectorDialog.this.selectedCalendar.set(5, 1);
                TimeSelectorDialog.this.selectedCalendar.set(2, Integer.parseInt(str) - 1);
                TimeSelectorDialog.this.refreshDays();
            }
        });
        this.dayPicker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String str) {
                TimeSelectorDialog.this.selectedCalendar.set(5, Integer.parseInt(str));
                TimeSelectorDialog.this.refreshHours();
            }
        });
        this.hourPicker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String str) {
                TimeSelectorDialog.this.selectedCalendar.set(11, Integer.parseInt(str));
                TimeSelectorDialog.this.refreshMinutes();
            }
        });
        this.minutePicker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String str) {
                // Minute is the finest field, so nothing further is rebuilt.
                TimeSelectorDialog.this.selectedCalendar.set(12, Integer.parseInt(str));
            }
        });
    }

    private void bindViews() {
        this.yearPicker = (PickerView) this.dialog.findViewById(R.id.year_pv);
        this.monthPicker = (PickerView) this.dialog.findViewById(R.id.month_pv);
        this.dayPicker = (PickerView) this.dialog.findViewById(R.id.day_pv);
        this.hourPicker = (PickerView) this.dialog.findViewById(R.id.hour_pv);
        this.minutePicker = (PickerView) this.dialog.findViewById(R.id.minute_pv);
        this.cancelView = (TextView) this.dialog.findViewById(R.id.tv_cancle);
        this.confirmView = (TextView) this.dialog.findViewById(R.id.tv_select);
        this.titleView = (TextView) this.dialog.findViewById(R.id.tv_title);
        TextView hourLabel = (TextView) this.dialog.findViewById(R.id.hour_text);
        TextView minuteLabel = (TextView) this.dialog.findViewById(R.id.minute_text);
        // Closes the dialog without calling the callback.
        this.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeSelectorDialog.this.dialog.dismiss();
            }
        });
        this.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is whatever selectedCalendar holds at this moment, after every
                // listener and refresh step that has run.
                Date time = TimeSelectorDialog.this.selectedCalendar.getTime();
                TimeSelectorDialog.this.callback.handle(org.feezu.liuli.timeselector.Utils.DateUtil.format(time, TimeSelectorDialog.this.dateFormat));
                TimeSelectorDialog.this.dialog.dismiss();
            }
        });
    }

    private void refreshMinutes() {
        // With the minute bit set, the list is rebuilt as 00 and 30 whatever hour is selected, and
        // the minute resets to 00; updateScrollable runs either way.
        if ((this.pickerFlags & TimeSelector.SCROLLTYPE.MINUTE.value) == TimeSelector.SCROLLTYPE.MINUTE.value) {
            this.minutes.clear();
            this.selectedCalendar.get(1);
            this.selectedCalendar.get(2);
            this.selectedCalendar.get(5);
            this.selectedCalendar.get(11);
            this.minutes.add(formatTwoDigits(0));
            this.minutes.add(formatTwoDigits(30));
            this.selectedCalendar.set(12, Integer.parseInt(this.minutes.get(0)));
            this.minutePicker.setData(this.minutes);
            this.minutePicker.setSelected(0);
            animatePicker(200L, this.minutePicker);
        }
        updateScrollable();
    }

    /**
     * Rebuilds hours for the selected day. The start day runs from startHour to maxHour, the end
     * day from minHour to endHour, and any other day from minHour to maxHour; when start and end
     * share a day, the first branch wins. For example, startHour 9 with maxHour 23 gives 15
     * entries, 09 to 23.
     */
    private void refreshHours() {
        if ((this.pickerFlags & TimeSelector.SCROLLTYPE.HOUR.value) == TimeSelector.SCROLLTYPE.HOUR.value) {
            this.hours.clear();
            int year = this.selectedCalendar.get(1);
            int month = this.selectedCalendar.get(2) + 1;
            int day = this.selectedCalendar.get(5);
            if (year == this.startYear && month == this.startMonth && day == this.startDay) {
                for (int hour = this.startHour; hour <= this.maxHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            } else if (year == this.endYear && month == this.endMonth && day == this.endDay) {
                for (int hour = this.minHour; hour <= this.endHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            } else {
                for (int hour = this.minHour; hour <= this.maxHour; hour++) {
                    this.hours.add(formatTwoDigits(hour));
                }
            }
            // Moves the selection to the first hour so selectedCalendar matches what the picker
            // now shows.
            this.selectedCalendar.set(11, Integer.parseInt(this.hours.get(0)));
            this.hourPicker.setData(this.hours);
            this.hourPicker.setSelected(0);
            animatePicker(200L, this.hourPicker);
        }
        // Posted 90 ms later, and it runs even when the hour bit is cleared, so the minute list is
        // still rebuilt.
        this.hourPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                TimeSelectorDialog.this.refreshMinutes();
            }
        }, 90L);
    }

    /**
     * Rebuilds days for the selected month. The start month runs from startDay to the month's
     * length, the end month from 1 to endDay, and others from 1 to the length, such as 28 for
     * February in a non-leap year. Unlike the hour and minute refreshes, it ignores pickerFlags.
     */
    private void refreshDays() {
        this.days.clear();
        int year = this.selectedCalendar.get(1);
        int month = this.selectedCalendar.get(2) + 1;
        if (year == this.startYear && month == this.startMonth) {
            for (int day = this.startDay; day <= this.selectedCalendar.getActualMaximum(5); day++) {
                this.days.add(formatTwoDigits(day));
            }
        } else if (year == this.endYear && month == this.endMonth) {
            for (int day = 1; day <= this.endDay; day++) {
                this.days.add(formatTwoDigits(day));
            }
        } else {
            for (int day = 1; day <= this.selectedCalendar.getActualMaximum(5); day++) {
                this.days.add(formatTwoDigits(day));
            }
        }
        // Selects the first day so selectedCalendar matches the picker before hours are rebuilt 90
        // ms later.
        this.selectedCalendar.set(5, Integer.parseInt(this.days.get(0)));
        this.dayPicker.setData(this.days);
        this.dayPicker.setSelected(0);
        animatePicker(200L, this.dayPicker);
        this.dayPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                TimeSelectorDialog.this.refreshHours();
            }
        }, 90L);
    }

    /**
     * Rebuilds months for the selected year: the start year runs from startMonth to 12, the end
     * year from 1 to endMonth, and others from 1 to 12, then refreshDays follows after 90 ms.
     */
    private void refreshMonths() {
        this.months.clear();
        int year = this.selectedCalendar.get(1);
        if (year == this.startYear) {
            for (int month = this.startMonth; month <= 12; month++) {
                this.months.add(formatTwoDigits(month));
            }
        } else if (year == this.endYear) {
            for (int month = 1; month <= this.endMonth; month++) {
                this.months.add(formatTwoDigits(month));
            }
        } else {
            for (int month = 1; month <= 12; month++) {
                this.months.add(formatTwoDigits(month));
            }
        }
        this.selectedCalendar.set(2, Integer.parseInt(this.months.get(0)) - 1);
        this.monthPicker.setData(this.months);
        this.monthPicker.setSelected(0);
        animatePicker(200L, this.monthPicker);
        this.monthPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                TimeSelectorDialog.this.refreshDays();
            }
        }, 90L);
    }

    private void animatePicker(long duration, View view) {
        // Fades the view out and back in while scaling it to 1.3 and back, over the 200 ms that
        // every refresh method passes.
        ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f)).setDuration(duration).start();
    }

    private void updateScrollable() {
        // A picker scrolls only with two or more entries; the hour and minute pickers also need
        // their bit set in pickerFlags.
        this.yearPicker.setCanScroll(this.years.size() > 1);
        this.monthPicker.setCanScroll(this.months.size() > 1);
        this.dayPicker.setCanScroll(this.days.size() > 1);
        this.hourPicker.setCanScroll(this.hours.size() > 1 && (this.pickerFlags & TimeSelector.SCROLLTYPE.HOUR.value) == TimeSelector.SCROLLTYPE.HOUR.value);
        this.minutePicker.setCanScroll(this.minutes.size() > 1 && (this.pickerFlags & TimeSelector.SCROLLTYPE.MINUTE.value) == TimeSelector.SCROLLTYPE.MINUTE.value);
    }

    /**
     * When the window passes, may move startCalendar later and endCalendar earlier, and sets
     * minHour and maxHour to the window's hours. Returns false after a toast when start and end
     * share the same time of day, or when both window bounds fall before the start's time of day.
     */
    private boolean validateRange() {
        // If TextUtil.a holds for either bound, no window is applied and the full span is kept.
        if (TextUtil.isEmpty(this.rangeStart) || TextUtil.isEmpty(this.rangeEnd)) {
            return true;
        }
        // Each bound must be hour:minute; text without a colon throws on the array index, and
        // non-numeric parts throw from Integer.parseInt.
        String[] startParts = this.rangeStart.split(":");
        String[] endParts = this.rangeEnd.split(":");
        this.rangeStartHour = Integer.parseInt(startParts[0]);
        this.rangeStartMinute = Integer.parseInt(startParts[1]);
        this.rangeEndHour = Integer.parseInt(endParts[0]);
        this.rangeEndMinute = Integer.parseInt(endParts[1]);
        Calendar rangeStartCalendar = Calendar.getInstance();
        Calendar rangeEndCalendar = Calendar.getInstance();
        // The window start is set on the start date and the window end on the end date, giving
        // absolute limits to clamp against.
        rangeStartCalendar.setTime(this.startCalendar.getTime());
        rangeEndCalendar.setTime(this.endCalendar.getTime());
        rangeStartCalendar.set(11, this.rangeStartHour);
        rangeStartCalendar.set(12, this.rangeStartMinute);
        rangeEndCalendar.set(11, this.rangeEndHour);
        rangeEndCalendar.set(12, this.rangeEndMinute);
        // Time-of-day copies on today's date, used to compare hours and minutes only
        Calendar startTimeOfDay = Calendar.getInstance();
        Calendar endTimeOfDay = Calendar.getInstance();
        Calendar rangeStartTimeOfDay = Calendar.getInstance();
        Calendar rangeEndTimeOfDay = Calendar.getInstance();
        startTimeOfDay.set(11, this.startCalendar.get(11));
        startTimeOfDay.set(12, this.startCalendar.get(12));
        endTimeOfDay.set(11, this.endCalendar.get(11));
        endTimeOfDay.set(12, this.endCalendar.get(12));
        rangeStartTimeOfDay.set(11, rangeStartCalendar.get(11));
        rangeStartTimeOfDay.set(12, rangeStartCalendar.get(12));
        rangeEndTimeOfDay.set(11, rangeEndCalendar.get(11));
        rangeEndTimeOfDay.set(12, rangeEndCalendar.get(12));
        if (startTimeOfDay.getTime().getTime() == endTimeOfDay.getTime().getTime() || (rangeStartTimeOfDay.getTime().getTime() < startTimeOfDay.getTime().getTime() && rangeEndTimeOfDay.getTime().getTime() < startTimeOfDay.getTime().getTime())) {
            // Toast duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.context, "Wrong parames!", 1).show();
            return false;
        }
        // Worked case: start 08:15 on one day, end 20:00 on a later day, window 09:00 to 18:00.
        // The start moves to 09:00 and the end to 18:00, so minHour becomes 9 and maxHour 18.
        this.startCalendar.setTime(this.startCalendar.getTime().getTime() < rangeStartCalendar.getTime().getTime() ? rangeStartCalendar.getTime() : this.startCalendar.getTime());
        this.endCalendar.setTime(this.endCalendar.getTime().getTime() > rangeEndCalendar.getTime().getTime() ? rangeEndCalendar.getTime() : this.endCalendar.getTime());
        this.minHour = rangeStartCalendar.get(11);
        this.maxHour = rangeEndCalendar.get(11);
        return true;
    }

    @Override
    public void show() {
        // Equal or reversed bounds show a toast and leave the dialog closed.
        if (this.startCalendar.getTime().getTime() >= this.endCalendar.getTime().getTime()) {
            Toast.makeText(this.context, "start>end", 1).show();
        } else if (!validateRange()) {
        } else {
            // validateRange has already run, because it can rewrite the bounds and the hour limits
            // read here. A repeated show() starts from those clamped bounds, and selectedCalendar
            // is reset to the start.
            computeDateDiffs();
            fillPickerData();
            // Attached only after the lists are filled, and attached again on each show().
            bindSelectListeners();
            this.dialog.show();
        }
    }

    @Override
    public void setTitle(String title) {
        // titleView is bound in the constructor, so this works before show().
        this.titleView.setText(title);
    }

    @Override
    public void setIsLoop(boolean loop) {
        this.yearPicker.setIsLoop(loop);
        this.monthPicker.setIsLoop(loop);
        this.dayPicker.setIsLoop(loop);
        this.hourPicker.setIsLoop(loop);
        this.minutePicker.setIsLoop(loop);
    }

    /**
     * Created once by createDialog and reused for every show().
     */
    public Dialog dialog;
    public TextView titleView;
    public TextView cancelView;
    public TextView confirmView;
    public PickerView yearPicker;
    public PickerView monthPicker;
    public PickerView dayPicker;
    public PickerView hourPicker;
    public PickerView minutePicker;
    /**
     * Receives the formatted selection on confirm; cancel never calls it.
     */
    public TimeSelector.ResultHandler callback;
    public boolean dayChanged;
    public Context context;
    /**
     * Option lists handed to the pickers through setData: clearLists creates them on first use,
     * and the refresh methods clear and refill them.
     */
    public ArrayList<String> years;
    public ArrayList<String> months;
    public ArrayList<String> days;
    public ArrayList<String> hours;
    public ArrayList<String> minutes;
}
