// Stand-in for the Android support library's MenuItemCompat (not on Maven Central):
// reads the action provider straight from the framework MenuItem.
package android.support.v4.view;

import android.view.ActionProvider;
import android.view.MenuItem;

public final class MenuItemCompat {

    private MenuItemCompat() {
    }

    /**
     * Unlike the library, gives the framework ActionProvider.
     */
    public static ActionProvider getActionProvider(MenuItem item) {
        return item.getActionProvider();
    }
}
