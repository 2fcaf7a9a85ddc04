/*
 * Registers itself as a singleton and feeds Android location updates into the shared location
 * model. init registers it and starts listening on the network, passive and GPS providers. Each
 * fix is copied into MGLocationModel with the device's current time, speed and bearing, and
 * provider on/off events set the model's enabled flag. needUpdate decides whether listening goes
 * on: while it is false, a fix stops all updates, so after init only a first fix arrives unless
 * setNeedUpdateLocation(true) is called.
 */
package com.obvenia.androidsdk.impl.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.obvenia.androidsdk.impl.base.MGSingletonManager;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.base.IMGSingleton;
import com.obvenia.androidsdk.type.MG3DCoordinate;

import java.util.Date;

public class MGLocationManager implements IMGSingleton, LocationListener {

  private Location previousLocation;
  /**
   * Starts false, which makes the updates begun by init stop at the first fix.
   */
  private Boolean needUpdate = false;

  public static final MGLocationManager getManager() {
    return (MGLocationManager)MGSingletonManager.getManager().getSingleton("LOCATION_MANAGER");
  }
  
  public MGLocationManager() {
    super();
  }
  
  public MGLocationManager init() {
    MGSingletonManager.getManager().registerSingleton(this);

    start(true);   
    
    return this;
  }
  
  public void start(Boolean isGPSEnable) {
    Activity activity = MGAndroidSdkUtility.getMainActivity();
    LocationManager locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
    // Zero minimum time and distance ask each provider for every update it produces.
    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
    locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, this);
    if (isGPSEnable) {
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
    }
  }
  
  public void stop() {
    Activity activity = MGAndroidSdkUtility.getMainActivity();
    LocationManager locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
    locationManager.removeUpdates(this);
  }

  public void setNeedUpdateLocation(Boolean isNeed) {
    // Only a change in the flag starts or stops updates; passing the current value again does
    // nothing.
    if (needUpdate != isNeed) {
      needUpdate = isNeed;
      if (needUpdate) {
        start(true);
      } else {
        stop();
      }      
    }
  }
  
  /**
   * Same key that getManager uses for its lookup.
   */
  public String getName() {
    return "LOCATION_MANAGER";
  }

  public void onLocationChanged(Location location) {
    Date date = new Date();

    // The timestamp is the device clock when the callback runs, and the distance from the previous
    // fix is always passed as 0.0.
    MGLocationModel.getInstance().updateLocation(new MG3DCoordinate(location.getLatitude(), location.getLongitude(), location.getAltitude()), date.getTime(), 0.0, location.getSpeed(), location.getBearing());

    previousLocation = location;
    
    // When continuous updates were not requested, this first fix ends listening on all providers.
    if (!needUpdate) {
      stop();
    }
  }

  public void onProviderDisabled(String provider) {
    MGLocationModel.getInstance().setLocationEnable(false);
  }

  public void onProviderEnabled(String provider) {
    MGLocationModel.getInstance().setLocationEnable(true);
  }

  public void onStatusChanged(String provider, int status, Bundle extras) {
  }
  
}
