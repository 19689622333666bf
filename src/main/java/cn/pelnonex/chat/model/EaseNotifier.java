package cn.pelnonex.chat.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.hyphenate.chat.EMMessage;

/**
 * Tells the user of new chat messages with one notification in the status bar, which names the
 * sender of the newest message and counts the messages since it was last opened or cleared.
 * Tapping it opens the app.
 */
public class EaseNotifier {

    static final int NOTIFY_ID = 0x0341;
    static final String CHANNEL_ID = "chat_message";

    private final Context _appContext;
    private int _count;

    public EaseNotifier(Context context) {
        _appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Shows (or updates) the notification for message, whose getFrom() is the name shown for its
     * sender.
     */
    public synchronized void onNewMsg(EMMessage message) {
        if (message == null) {
            return;
        }
        NotificationManager manager =
                (NotificationManager) _appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        _count++;
        String text = message.getFrom() + "发来一条新消息";
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(_appContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(_appContext);
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        }
        builder.setSmallIcon(smallIcon())
                .setContentTitle(appName())
                .setContentText(text)
                .setTicker(text)
                .setNumber(_count)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        Intent launch = _appContext.getPackageManager().getLaunchIntentForPackage(_appContext.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            builder.setContentIntent(PendingIntent.getActivity(_appContext, NOTIFY_ID, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        try {
            manager.notify(NOTIFY_ID, builder.build());
        } catch (SecurityException e) {
            // Notifications are not allowed for the app.
        }
    }

    /** Removes the notification and starts counting again. */
    public synchronized void reset() {
        _count = 0;
        NotificationManager manager =
                (NotificationManager) _appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFY_ID);
        }
    }

    private int smallIcon() {
        int icon = _appContext.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.stat_notify_chat;
    }

    private CharSequence appName() {
        ApplicationInfo info = _appContext.getApplicationInfo();
        return _appContext.getPackageManager().getApplicationLabel(info);
    }
}
