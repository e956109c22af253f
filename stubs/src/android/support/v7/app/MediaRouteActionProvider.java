// Stand-in for the Android support library's MediaRouteActionProvider (not on Maven Central):
// a menu button whose click shows a plain dialog listing the routes matching the selector;
// picking one selects it on the MediaRouter.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.view.ActionProvider;
import android.view.View;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a plain image button whose click lists, in an alert dialog, the routes matching the
 * selector and selects the picked one; the support library's provider instead supplies a
 * MediaRouteButton.
 */
public class MediaRouteActionProvider extends ActionProvider {

    private final Context mContext;
    private MediaRouteSelector mSelector = new MediaRouteSelector.Builder().build();

    public MediaRouteActionProvider(Context context) {
        super(context);
        mContext = context;
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        mSelector = selector;
    }

    @Override
    @SuppressWarnings("deprecation")
    public View onCreateActionView() {
        ImageButton button = new ImageButton(mContext);
        button.setImageResource(android.R.drawable.ic_menu_share);
        button.setContentDescription("Cast");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser();
            }
        });
        return button;
    }

    private void showChooser() {
        final MediaRouter router = MediaRouter.getInstance(mContext);
        final List<MediaRouter.RouteInfo> routes = new ArrayList<MediaRouter.RouteInfo>();
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (route.matches(mSelector)) {
                routes.add(route);
            }
        }
        String[] names = new String[routes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = routes.get(i).getName();
        }
        new AlertDialog.Builder(mContext)
                .setTitle("Cast to")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        router.selectRoute(routes.get(which));
                    }
                })
                .show();
    }
}
