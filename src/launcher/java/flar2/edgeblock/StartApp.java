/*
 * Runs the app's launcher activity under Robolectric, without a device, and prints the text each
 * opened screen shows. main runs the single JUnit test start and turns its result into exit code 0
 * or 1. start asks the package manager for the app's own launch intent and hands it to
 * print(Intent). That method builds the activity through its full setup, then print(Activity)
 * lists its visible text. If the activity started another screen during setup, that one recorded
 * intent is built and printed the same way, and later hops are not followed. printViews walks the
 * window's view tree depth first and skips hidden branches.
 */
package flar2.edgeblock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app the way the launcher does, follows into the screen it opens, and prints it. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // JUnitCore reports failures in its Result instead of throwing, so the exit status is the
        // only sign of a failed run that a calling script gets.
        System.exit(new JUnitCore().run(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is declared for the launcher,
        // and the first print would then fail with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = print(launch);
        // Robolectric records the activities started during setup instead of launching them; this
        // takes the first one recorded, or null when the launcher screen started none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            print(next);
        }
    }

    private static Activity print(Intent intent) {
        Activity activity;
        try {
            // The class is loaded by the name in the intent's component, so the intent must be
            // explicit; setup() drives create, start and resume and makes the window visible
            // before get() returns the instance.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component class missing from the classpath ends the run as an unchecked failure,
            // which JUnit counts as a failed test.
            throw new IllegalStateException(e);
        }
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("Started " + activity.getClass().getName() + " (application "
                + activity.getApplication().getClass().getName() + ")");
        // The decor view is the window's root, so the walk also covers the action bar and other
        // framework views, not only the activity's own layout.
        printViews(activity.getWindow().getDecorView());
    }

    private static void printViews(View view) {
        // A view that is INVISIBLE or GONE is dropped together with all its children, even a child
        // that is itself marked VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // getResourceName gives the full "package:type/name" form, and an id with no resource
            // entry makes it throw Resources.NotFoundException; views without any id print with an
            // empty prefix.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceName(view.getId());
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        }
        // Children are visited in index order, so a screen's texts print in the order its views
        // are drawn.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i));
            }
        }
    }
}
