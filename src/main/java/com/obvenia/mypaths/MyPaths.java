/*
 * Hosts the app's main screen: onCreate sets up the SDK, location tracking, an ad banner and the
 * map view, and the later lifecycle callbacks pass on to the map view and the analytics tracker.
 * Back key presses are checked against shared SDK view state and the path selection before default
 * handling may close the activity.
 */
package com.obvenia.mypaths;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.obvenia.androidsdk.ext.ad.MGAdView;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.ext.version.MGVersionControl;
import com.obvenia.androidsdk.ext.view.MGActionInProgressView;
import com.obvenia.androidsdk.impl.base.MGSingletonManager;
import com.obvenia.androidsdk.impl.location.MGLocationManager;
import com.obvenia.androidsdk.impl.maps.MGMapView;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public class MyPaths extends FragmentActivity {

	private AdView adView;
	private MGMapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set first so SDK code that asks for the main activity, such as the overlay's tap
		// handling, finds this instance.
		MGAndroidSdkUtility.setMainActivity(this);
		(new MGMPApplicationInit()).init();
		(new MGLocationManager()).init();
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();

		setContentView(R.layout.activity_my_paths);

		ViewGroup mainLayout = (ViewGroup) this.findViewById(R.id.window_layout);


		adView = new MGAdView(this, "YOUR_AD_UNIT_ID");

		mainLayout.addView(adView);

		mapView = (MGMapView) this.findViewById(R.id.map_view);
		// The map view gets the saved state here, and each later lifecycle callback is forwarded
		// to it.
		mapView.onCreate(savedInstanceState);
		mapView.setupMapView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_paths, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {

		// Fetched from the singleton registry under "LOCATION_MANAGER"; if none is registered,
		// stopping is skipped.
		MGLocationManager locationManager = ((MGLocationManager) MGSingletonManager.getManager().getSingleton("LOCATION_MANAGER"));
		
		if (locationManager != null) {
			locationManager.stop();
		}
		
		adView.destroy();
		mapView.onDestroy();
		super.onDestroy();
	}
	
	 @Override
	 protected void onResume() {
	     super.onResume();
	     mapView.onResume();
	 }

	 @Override
	 protected void onPause() {
	     mapView.onPause();
	     super.onPause();
	 }
	 
	 @Override
	 public void onLowMemory() {
	     super.onLowMemory();
	     mapView.onLowMemory();
	 }
	 
	 @Override
	public void onSaveInstanceState(Bundle outState) {
	   super.onSaveInstanceState(outState);
	   mapView.onSaveInstanceState(outState);
	 }
	 
	 // Back button closes open views or asks before exiting with unsaved changes
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	   
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			 // Back is swallowed while a progress or version-control view shows. Otherwise it
			 // first hides any open views, and only with none open does unsaved path work raise
			 // the exit question instead of exiting.
			 if (MGActionInProgressView.getInstance().getVisibility() == View.VISIBLE 
					 || MGVersionControl.getMgVersionControl().getVisibility() == View.VISIBLE
					 ) {
				 return true;
			 } else if (!MGSystemModeModel.getInstance().getVisibleViews().isEmpty()) {
				 MGSystemModeModel.getInstance().hideAllViews();
				 return true;
			 } else if (MGMPPathsSelectionModel.getInstance().isModified()) {
				 MGSystemModeModel.getInstance().setViewVisible("APPLICATION_EXIT_QUESTION", true);
				 return true;
			 }
		 }
		 
	     // Other keys, and back with nothing open or modified, get the default handling.
	     return super.onKeyDown(keyCode, event);
	 }
	 
	 @Override
	 protected void onStart() {
	 	super.onStart();
	 	EasyTracker.getInstance(this).activityStart(this);
	 }

	 @Override
	 protected void onStop() {
		super.onStop();
 		EasyTracker.getInstance(this).activityStop(this);
	 }
}
