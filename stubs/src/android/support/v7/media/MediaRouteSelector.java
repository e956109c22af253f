// Stand-in for the Android support library's MediaRouteSelector (not on Maven Central):
// an immutable list of control categories that MediaRouter.RouteInfo.matches checks.
package android.support.v7.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {

    private final List<String> mControlCategories;

    private MediaRouteSelector(List<String> controlCategories) {
        mControlCategories = Collections.unmodifiableList(new ArrayList<String>(controlCategories));
    }

    public List<String> getControlCategories() {
        return mControlCategories;
    }

    public static final class Builder {

        private final List<String> mCategories = new ArrayList<String>();

        public Builder addControlCategory(String category) {
            if (!mCategories.contains(category)) {
                mCategories.add(category);
            }
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector(mCategories);
        }
    }
}
