/*
 * Has AlarmManager start BackgroundDownloadService once a day at 03:00 device local time. schedule
 * must run before cancel on the same instance, because cancel acts only on the PendingIntent that
 * schedule stored.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sysazo.transit.global.service.BackgroundDownloadService;

import java.util.Calendar;

public class BackgroundDownloadScheduler {

    private Context context;
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    public BackgroundDownloadScheduler(Context context) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent createPendingIntent() {
        Intent intent = new Intent(context, BackgroundDownloadService.class);
        return PendingIntent.getService(context, 1 << 30, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public void schedule() {
        pendingIntent = createPendingIntent();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 3);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // If 03:00 today has already passed, as when this is called at 10:15, the first run moves
        // to 03:00 tomorrow.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // RTC_WAKEUP wakes the device at a wall-clock time. The interval of 86400000 ms is 24
        // hours.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 86400000L, pendingIntent);
    }

    public void cancel() {
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }
}
