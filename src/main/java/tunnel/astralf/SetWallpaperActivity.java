/*
 * Serves as the launcher screen of a music visualizer. It picks a layout by screen size, loads a
 * promotional banner image and fetches a link for that banner on a background thread. Buttons and
 * menu items open the live wallpaper chooser, the visualizer, sharing, rating and web pages. Two
 * buttons first ask PermissionHandler, and its wallPaper flag records the chosen action so
 * onRequestPermissionsResult can resume it and store the grant outcome in shared preferences. A
 * media router callback, registered between onStart and onStop, hands a selected cast device to
 * CastRemoteDisplayActivity.
 */
package tunnel.astralf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.MediaRouteActionProvider;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;


public class SetWallpaperActivity extends AppCompatActivity{

	/**
	 * Read only in onCreate. While false, the banner image is loaded and the banner link fetched;
	 * when true, neither happens, so aQuery and URL_BANNER stay null and banner clicks fall back
	 * to moreApp.
	 */
	static boolean xendex = false;
    PermissionHandler permissionHandler;
    private static final String APP_PNAME = "tunnel.astralf";
	static final String toastMSG = "Thank you for your continued support";
	String MY_INTERSTITIAL_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    SharedPreferences settings;

	private AQuery aQuery;
	private ImageView IMG_BANNAR;
	/**
	 * Holds the fetched banner link or one of the markers NetworkERROR or StringERROR; null means
	 * the fetch has not finished. It is volatile because the fetch thread writes it and the main
	 * thread reads it in bannerPromote.
	 */
	private volatile String URL_BANNER = null;

    private final String fetchBANNERURL = "http://www.appmaker.example/latestapp.txt";
    private final String URL_IMG_BANNER = "http://www.appmaker.example/appbannerTest.jpg";
    private final String URL_YOUTUBE             = "https://www.youtube.com/user/SampleChannel/videos";
    private final String URL_TWITTER             = "https://twitter.com/SampleMaker";
    private final String URL_GPLUS               = "https://plus.google.com/u/0/communities/000000000000000000000";
    private final String URL_HOMEPAGE            = "http://www.appmaker.example/";
    private final String URL_MOREAPP             = "https://play.google.com/store/apps/developer?id=Sample%20Developer";
    private final String URL_VIDEO               = "https://www.youtube.com/user/SampleChannel/videos";
    private final String URL_FB                  = "https://www.facebook.com/pages/Sample-Developer/000000000000000";


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppRaterTime.app_launched(this);

        // Mode 0 is MODE_PRIVATE. This is the same preferences file SettingsHandlerT2AP uses, so
        // the grant stored in onRequestPermissionsResult is read back here on the next launch.
        settings=getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0);
        permissionHandler = new PermissionHandler(settings);

        // Restores the last stored permission outcome; with nothing stored, music stays allowed.
        SettingsHandlerT2AP.musicAllowed = settings.getBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, true);
        // Must run before the findViewById below, because it sets the content view that holds the
        // banner. If the screen size matches none of its four buckets, no layout is set.
        adjustScreenLayout();


        //init the banner
        if (!xendex){
            aQuery = new AQuery(this);
            IMG_BANNAR = (ImageView) findViewById(R.id.banner);
            setInternetImage(IMG_BANNAR, URL_IMG_BANNER);
        //download text from online
            fetchStringOnline();
        }

        //Media ROUTING/CAST SYSTEM stuff
        mMediaRouter = MediaRouter.getInstance(getApplicationContext());
        // Create a route selector for the type of routes your app supports.
        mMediaRouteSelector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast("CAST_APP_ID"))
                .build();
    }

    //Media ROUTING/CAST SYSTEM stuff
    private MediaRouteSelector mMediaRouteSelector;
    private MediaRouter mMediaRouter;
    private CastDevice castDevice;
    protected static final String INTENT_EXTRA_CAST_DEVICE = "CastDevice";
    /**
     * Launches the remote display activity when the user picks a cast route and stops the remote
     * display service when the route is dropped. castDevice keeps the chosen device between the
     * two events.
     */
    private final MediaRouter.Callback mMediaRouterCallback = new MediaRouter.Callback() {

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            castDevice = CastDevice.getFromBundle(info.getExtras());
            // Routes that carry no cast device in their extras give null and launch nothing.
            if (castDevice != null) {
                Intent intent = new Intent(SetWallpaperActivity.this, CastRemoteDisplayActivity.class);
                intent.putExtra(INTENT_EXTRA_CAST_DEVICE, castDevice);
                startActivity(intent);
            }

        }
        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
            castDevice = null;
            CastRemoteDisplayLocalService.stopService();
        }
    };

    /**
     * The lifecycle for cast is to add the selector when the activity is STARTED and to remove
     * the selector when the activity is STOPPED
     */
    public void onStart() {
        super.onStart();
        // Discovery is requested only while the activity is started. onStop removes this same
        // callback object, so both calls must use this one field.
        mMediaRouter.addCallback(mMediaRouteSelector, mMediaRouterCallback,
                MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
    }
    public void onStop() {
        mMediaRouter.removeCallback(mMediaRouterCallback);
        super.onStop();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu and configure the media router action provider.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The cast button lives in this menu item. Giving its action provider the selector limits
        // the listed devices to cast receivers for the app id built in onCreate.
        MenuItem mediaRouteMenuItem = menu.findItem(R.id.media_route_menu_item);
        MediaRouteActionProvider mediaRouteActionProvider =
                (MediaRouteActionProvider) MenuItemCompat.getActionProvider(mediaRouteMenuItem);
        // Set the MediaRouteActionProvider selector for device discovery.
        mediaRouteActionProvider.setRouteSelector(mMediaRouteSelector);
        return true;
    }

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Handled ids return true; unknown ids fall through to the superclass, whose answer is
		// returned instead.
		boolean returnValue = true;
		switch (item.getItemId()) {
			case R.id.menu_myActionIcon:
				shareIt();
				break;
            case R.id.menu_moreWallpaper:
                moreApp();
                break;
			case R.id.menu_setwp:
				setWallpaper();
				break;	
			case R.id.menu_vis:
				launchVisualizer();
				break;
		    case R.id.menu_videos:
                goInternet(URL_VIDEO);
				break;
	      
			case R.id.menu_rate:
				rateThisApp();
				break;
			default:
				returnValue = super.onOptionsItemSelected(item);
				break;
		}

		return returnValue;
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
	 * Opens the live wallpaper chooser with this app's wallpaper service
	 */
	private void setWallpaper() {
		// The extra names this app's wallpaper service, so the system chooser opens with it
		// preselected rather than showing the full list.
		Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER"); 
		intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this, MyWallpaperService.class)); 
		startActivity(intent);
	}
	

	/**
	 * Launch the visualizer
	 */
	private void launchVisualizer(){
			Intent i = new Intent(this, GLActivity.class);
            startActivity(i);
	}
	
	
	private void shareIt() {
		   Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		   sharingIntent.setType("text/plain");
		   String shareBody = "Astral Plane Music Visualizer";
		   sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
		   String shareBody2 = "https://play.google.com/store/apps/details?id=tunnel.astralf";
		   sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody2);
		   startActivity(Intent.createChooser(sharingIntent, "Share via"));
		   // The thank-you toast shows as soon as the chooser opens, whether or not anything is
		   // shared.
		   toastTHANKMSG();
	}
	
	 private void emailIntent(){
	        Intent intent = new Intent(Intent.ACTION_SEND);
	        // The message/rfc822 type keeps the chooser to apps that handle mail.
	        intent.setType("message/rfc822");
	        intent.putExtra(Intent.EXTRA_SUBJECT, "Astral Plane Music Visualizer");
	        intent.putExtra(Intent.EXTRA_TEXT,  "Hi, I would like to tell you");
	        String[] email = {"contact@appmaker.example"};
	        intent.putExtra(Intent.EXTRA_EMAIL, email);
	        startActivity(Intent.createChooser(intent, "Choose an Email client"));
	    }
	
	private void goInternet(final String webpage) {
		// Any scheme can be passed and the system picks the handling app, e.g. market: opens the
		// store app and https: a browser.
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webpage));
		startActivity(intent);
	}
    
    private void setInternetImage(ImageView img, String url) {
		// Shows the pbrLoadImage progress view while loading, and the two true flags let AQuery
		// cache the image in memory and on file. Requires aQuery, which onCreate sets only when
		// xendex is false.
		aQuery.id(img).progress(R.id.pbrLoadImage).image(url, true, true);
	 }
	
		
	private void rateThisApp(){
		// The market scheme opens the store listing directly. The toast follows at once, before
		// the user rates anything.
		goInternet("market://details?id=" + APP_PNAME);
		toastTHANKMSG();
	}
	
	private void bannerPromote(){
		if (URL_BANNER == null || URL_BANNER.equals("NetworkERROR") || URL_BANNER.equals("StringERROR") || !isWebOrMarketLink(URL_BANNER)) {
			moreApp();
		 }else {
			 goInternet(URL_BANNER);
		 }
	} 

	private static boolean isWebOrMarketLink(final String link) {
		// Uri.parse gives a null scheme for text without one, and that counts as not a link. The
		// comparison ignores case, so HTTPS also passes.
		final String scheme = Uri.parse(link).getScheme();
		return scheme != null && (scheme.equalsIgnoreCase("http")
				|| scheme.equalsIgnoreCase("https")
				|| scheme.equalsIgnoreCase("market"));
	}
	
	private void moreApp(){
		goInternet(URL_MOREAPP);
	}

    private void fetchStringOnline() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Without an active connection no thread starts and the marker is set at once, so
        // bannerPromote falls back without waiting.
        if (ni != null && ni.isConnected()) {
            // the fetch runs on its own thread, off the main thread
            new Thread(runFetchString).start();
        }else{
            URL_BANNER = "NetworkERROR";
        }
    }

    /**
     * Reads the whole response body and stores it as the banner link. Lines are joined with no
     * separator, so a body of two lines, abc and def, becomes abcdef. Any exception, including an
     * unreachable host or an HTTP error status, leaves the StringERROR marker instead.
     */
    private final Runnable runFetchString = new Runnable() {
        public void run() {
            try {
                URL url = new URL(fetchBANNERURL);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                BufferedReader bufread = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String singleLine = "";
                String wholeWebFrom = "";
                while ((singleLine = bufread.readLine()) != null) {
                    wholeWebFrom += singleLine;
                }
                bufread.close();
                con.disconnect();
                // Assigned once, after the full body is read, so readers never see a partial link.
                URL_BANNER = wholeWebFrom;
            } catch (Exception e) {
                URL_BANNER = "StringERROR";
            }
        }
    };



	 private void adjustScreenLayout(){
		   // Masking screenLayout keeps only the size bits. At most one of the four checks can
		   // match, since each compares the same value with a different constant.
		   if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
	            setContentView(R.layout.main_small); //small
	      }
	 		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL){
			       setContentView(R.layout.main_normal); //normal
			}	    
		    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
		            setContentView(R.layout.main_large); //large
		    }
		    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
		           setContentView(R.layout.main_extralarge); //extra large
		   }
	}
	 
	 private void toastTHANKMSG(){
			Toast.makeText(getApplicationContext(), toastMSG , Toast.LENGTH_SHORT).show();
	 }
	 
	
	
	 
	 public void setWP_Click(View view) {
		 // The flag is set before the check so that, if a permission dialog opens,
		 // onRequestPermissionsResult knows to resume setting the wallpaper. When checkPermissions
		 // returns false, the action waits for that callback.
		 permissionHandler.wallPaper = true;
		 boolean permitted = permissionHandler.checkPermissions(this);
         if (permitted)
		 setWallpaper(); 
	 }
	 
	 public void vis_Click(View view) {
		 // Works like setWP_Click, but marks the visualizer as the action to resume.
		 permissionHandler.wallPaper = false;
		 boolean permitted = permissionHandler.checkPermissions(this);
         if (permitted)
		 launchVisualizer();
	 }
	 
	 public void fullVer_Click(View view) {

	 }
	 
	 public void moreApp_Click(View view) {
		 moreApp();
	 }
	 
	 public void video_Click(View view) {
		 goInternet(URL_VIDEO);
	 }
	 
	 public void rate_Click(View view) {
		 rateThisApp();
	 }
	 
	 public void share_Click(View view) {
		 shareIt();
	 }	 
	
	 public void banner_Click(View view) {
		 bannerPromote();
	 }
	 
	 public void gplus_Click(View view) {
		 goInternet(URL_GPLUS);
	 }
	 
	 public void youtube_Click(View view) {
		 goInternet(URL_YOUTUBE);
	 }
	 
	 public void email_Click(View view) {
		 emailIntent();
	 }	 
	 
	 
	 public void twitter_Click(View view) {
		 goInternet(URL_TWITTER);
	 }	
	 
	 public void fb_Click(View view) {
		 goInternet(URL_FB);
	 }
	 
	 public void browser_Click(View view) {
		 goInternet(URL_HOMEPAGE);
	 }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PermissionHandler.MY_REQUEST_CODE:

                // a dismissed request gives no results: nothing was granted
                boolean readStorageAccepted = grantResults.length > 1 && grantResults[0]== PackageManager.PERMISSION_GRANTED;
                // The first result is treated as read storage and the second as record audio, so
                // this relies on the order in which PermissionHandler requested them.
                boolean recordAudioAccepted = grantResults.length > 1 && grantResults[1]== PackageManager.PERMISSION_GRANTED;

                SharedPreferences.Editor editor = settings.edit();

                // Music is allowed only when both are granted. The outcome goes to the
                // PREFERENCE_ALLOW key that onCreate reads on the next start, and commit writes it
                // synchronously.
                if (readStorageAccepted && recordAudioAccepted) {
                    permissionHandler.proceed = true;
                    SettingsHandlerT2AP.musicAllowed = true;
                    editor.putBoolean (SettingsHandlerT2AP.PREFERENCE_ALLOW, true);
                    editor.commit();

                }
                else {
                    permissionHandler.proceed = false;
                    SettingsHandlerT2AP.musicAllowed = false;
                    editor.putBoolean (SettingsHandlerT2AP.PREFERENCE_ALLOW, false);
                    editor.commit();
                }

                break;
        }
        // Runs for every request code and whether or not permission was granted. A denial only
        // turns off music before the remembered action resumes.
        if (permissionHandler.wallPaper)
            setWallpaper();
            else
        launchVisualizer();

    }

}
