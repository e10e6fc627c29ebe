/*
 * Schedules BackgroundDownloadService to start once a day at 03:00 local time through the system
 * AlarmManager, waking the device with RTC_WAKEUP. scheduleDailyAlarm builds the PendingIntent and
 * keeps it in alarmIntent. cancel can only reach an alarm set by this same instance, because it
 * does nothing while alarmIntent is still null.
 */
package com.sysazo.transit.global.data.remote;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sysazo.transit.global.service.BackgroundDownloadService;

import java.util.Calendar;

public class BackgroundDownloadAlarmManager {

    private Context context;

    private AlarmManager alarmManager;

    private PendingIntent alarmIntent;

    public BackgroundDownloadAlarmManager(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent createAlarmIntent() {
        Intent intent = new Intent(context, BackgroundDownloadService.class);
        return PendingIntent.getService(context, 1 << 30, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public void scheduleDailyAlarm() {
        alarmIntent = createAlarmIntent();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 3);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // If 03:00 today has already passed, the first trigger moves to tomorrow. For example,
        // called at 10:15 it becomes 03:00 the next day, while called at 02:30 it stays 03:00
        // today.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }

    public void cancel() {
        if (alarmIntent != null) {
            alarmManager.cancel(alarmIntent);
        }
    }
}
