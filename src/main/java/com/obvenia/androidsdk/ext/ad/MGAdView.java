package com.obvenia.androidsdk.ext.ad;

import android.app.Activity;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * AdMob banner view that loads an ad as soon as it is created.
 *
 * <br/>IMPORTANT: you should first update list of resources in your application manifest, like this:
 * 
 * <br/><code>
 * &lt;activity android:name="com.google.ads.AdActivity"
 * <br/>          android:configChanges="keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize" />
 * </code>
 * 
 * <br/>You should also declare that INTERNET and ACCESS_NETWORK_STATE permissions are required by your app. This is similar to the declaration above, but also inside &lt;manifest&gt;
 * 
 * <br/><code>
 * &lt;manifest&gt;
 * <br/>   ... 
 * <br/>  &lt;uses-permission android:name="android.permission.INTERNET" />
 * <br/>  &lt;uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />
 * 
 * </code>
 */
public class MGAdView extends AdView{

  private AdRequest adRequest; 

  /**
   * Always builds a BANNER-sized ad; the id is passed through to AdView as it stands.
   */
  public MGAdView(Activity activity, String AdViewId) {
    super(activity, AdSize.BANNER, AdViewId);  
    initAdRequest();
  }

  protected void initAdRequest() {
    // A new request replaces any earlier one each time this runs.
    adRequest = new AdRequest(); 
    //request test ads when the application is running inside the emulator
    adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
    //initiate a new generic request to load ad into ad banner
    loadAd(adRequest); 
  }

  /**
   * Treats any non-visible state as GONE and brings the ad to front once it is visible.
   */
  @Override
  protected void onWindowVisibilityChanged(int visibility) {

    // INVISIBLE is mapped to GONE so the banner takes up no layout space while hidden.
    if(visibility != View.VISIBLE) {
      visibility = View.GONE; 
    }

    super.onWindowVisibilityChanged(visibility); 
    
    // Checked after the super call so the ad is raised only once its window is shown.
    if(visibility == View.VISIBLE) {
      bringToFront();
    }
  }

}
