/*
 * Queries the package manager for MAIN/LAUNCHER activities in this package, takes the first match
 * and loads that class by name. It runs the activity through setup() with the launch intent, then
 * prints its title, every Button found by a depth-first walk of the window's views, and the items
 * its options menu adds to a PopupMenu's menu. Nothing is asserted: the test fails only if a step
 * throws, for example get(0) when no activity matches.
 */
package tunnel.astralf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does (the manifest's MAIN/LAUNCHER activity) and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("tunnel.astralf");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends android.app.Activity> cls = Class.forName(info.activityInfo.name).asSubclass(android.app.Activity.class);
        android.app.Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        printButtons(activity.getWindow().getDecorView());
        PopupMenu popup = new PopupMenu(activity, activity.getWindow().getDecorView());
        // The popup's menu starts empty, so the printed items are exactly those the activity's
        // options menu adds.
        activity.onCreateOptionsMenu(popup.getMenu());
        for (int i = 0; i < popup.getMenu().size(); i++) {
            System.out.println("  menu item: " + popup.getMenu().getItem(i).getTitle());
        }
    }

    private static void printButtons(View view) {
        // A Button is printed and not searched further; any other ViewGroup is walked child by
        // child.
        if (view instanceof Button) {
            System.out.println("  button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printButtons(((ViewGroup) view).getChildAt(i));
        }
    }
}
