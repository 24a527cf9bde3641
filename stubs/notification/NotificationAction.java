// Stand-in for androidx.core.app.NotificationCompat.Action (not served by Maven Central): an
// action button that LifecycleEvent.build() hands on to android.app.Notification.Action.
package notification;

import android.app.PendingIntent;

public class NotificationAction {

    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = LifecycleEvent.limitLength(title);
        this.actionIntent = actionIntent;
    }
}
