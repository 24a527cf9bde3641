// Stand-in for androidx.core.app.NotificationCompat (not served by Maven Central): its Builder collects
// the fields its callers set and hands them on to android.app.Notification.Builder in build(); an
// Action is an action button handed on to android.app.Notification.Action.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

public class NotificationCompat {

    public static class Builder {

        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Context context;
        public String channelId;
        public final Notification baseNotification = new Notification();
        public String category;
        public PendingIntent contentIntent;
        public int priority;
        public boolean showWhen = true;
        public CharSequence contentTitle;
        public CharSequence contentText;
        public final ArrayList<Action> actions = new ArrayList<>();

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            baseNotification.when = System.currentTimeMillis();
        }

        /** Cuts an over-long text to the length the notification system accepts. */
        public static CharSequence limitLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        /** Sets a Notification.FLAG_* bit, such as FLAG_ONGOING_EVENT or FLAG_AUTO_CANCEL. */
        public void setFlag(int flag) {
            baseNotification.flags |= flag;
        }

        public Builder setContentTitle(CharSequence title) {
            contentTitle = limitLength(title);
            return this;
        }

        /**
         * Only when, icon, title, text, content intent, category, priority, showWhen, actions and
         * flags reach the notification; this stub carries no style, extras, colour or sound,
         * unlike the library's Builder.
         */
        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
            builder.setWhen(baseNotification.when)
                    .setSmallIcon(baseNotification.icon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setCategory(category)
                    .setPriority(priority)
                    .setShowWhen(showWhen);
            for (Action action : actions) {
                // The library builds actions from an IconCompat with remote inputs and extras;
                // here only the icon id, title and intent are passed.
                builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.actionIntent).build());
            }
            Notification notification = builder.build();
            notification.flags |= baseNotification.flags;
            return notification;
        }
    }

    public static class Action {

        public final int icon;
        public final CharSequence title;
        public final PendingIntent actionIntent;

        public Action(int icon, CharSequence title, PendingIntent actionIntent) {
            this.icon = icon;
            this.title = Builder.limitLength(title);
            this.actionIntent = actionIntent;
        }
    }
}
