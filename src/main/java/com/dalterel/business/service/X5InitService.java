/*
 * Runs the X5 web core setup in a short-lived started service and stops itself once the SDK
 * reports that the view layer is ready. On Android O and later it first moves to the foreground
 * under a minimum-importance notification. The service keeps no state between starts.
 */
package com.dalterel.business.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.dalterel.business.R;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 初始化腾讯X5内核的服务，由MainApp启动，初始化完成后自行停止。
 * API 26 起MainApp用startForegroundService启动它，所以这里必须先startForeground（需要通知渠道）。
 */
public class X5InitService extends Service {

    private static final String CHANNEL_ID = "x5_init";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        initX5();
        // If the process is killed before the init finishes, the system does not restart the
        // service, and setup waits until something starts it again.
        return START_NOT_STICKY;
    }

    private void initX5() {
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            /**
             * @param isX5 X5内核是否可用；不可用时网页使用系统内核
             */
            @Override
            public void onViewInitFinished(boolean isX5) {
                // Runs for both values of isX5, so the service ends after one init attempt whether
                // or not the X5 core is usable.
                stopSelf();
            }
        });
    }

    /**
     * NotificationChannel and the two-argument Builder exist only from O; the SDK check in
     * onStartCommand keeps older devices from reaching this method.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                getString(R.string.x5_init_channel), NotificationManager.IMPORTANCE_MIN);
        // Creating a channel with an existing id adds no second channel, so running this on every
        // start still leaves just one.
        manager.createNotificationChannel(channel);
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(getString(R.string.x5_init_title))
                .build();
    }
}
