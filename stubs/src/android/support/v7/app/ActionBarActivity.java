// Stand-in for the Android support library's ActionBarActivity (not on Maven Central):
// the support toolbar becomes the framework action bar. The activity's theme must
// have no window action bar (e.g. a NoActionBar theme), as for Activity.setActionBar.
package android.support.v7.app;

import android.support.v7.widget.Toolbar;

public class ActionBarActivity extends AppCompatActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
