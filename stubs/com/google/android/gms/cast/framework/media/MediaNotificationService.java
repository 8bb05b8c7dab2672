/* Stand-in for the Cast SDK's media notification service: posts its notification with the builder's (t) bitmap (k). */
package com.google.android.gms.cast.framework.media;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

public class MediaNotificationService extends Service {
    public static final int NOTIFICATION_ID = 1;

    public adcore.ObjectPair t;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void c() {
        Notification notification = new Notification.Builder(this, "cast_media")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setLargeIcon((Bitmap) t.k)
                .build();
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
    }
}
