/*
 * Holds the latest location fix and its metadata, fetched from the generic model manager as
 * "CURRENT_LOCATION_MODEL". updateLocation replaces every fix field at once and then notifies
 * listeners, and setLocationEnable also notifies. Views and labels read the values through the
 * getters when they are told of a change. init sets the location to 0,0,0 so getLocation is not
 * null before the first fix.
 */
package com.obvenia.androidsdk.impl.location;

import com.obvenia.androidsdk.impl.model.MGModel;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.type.MG3DCoordinate;

public class MGLocationModel extends MGModel {

  public static final MGLocationModel getInstance() {
    IMGModel model = MGModelManager.getManager("GENERIC_MODEL_MANAGER").getModel("CURRENT_LOCATION_MODEL");
    return (MGLocationModel)model;
  }
  
  private MG3DCoordinate location;
  private double distanceFromPrevious = 0;
  private double currentSpeed = 0.0;
  private double movingDirection = 0.0;
  private long timeStamp = 0;

  private boolean locationEnable = false;

  public MGLocationModel init() {
    super.init();
    location = new MG3DCoordinate(0,0,0);
    return this;
  }
  
  public void updateLocation(MG3DCoordinate l, long time, double from, double speed, double direction) {
    this.location = l;
    this.timeStamp = time;
    // Negative distance, speed and direction are clamped to 0, so a bearing of -5 is stored as 0.
    this.distanceFromPrevious = Math.max(from, 0.0);
    this.currentSpeed = Math.max(speed, 0.0);
    this.movingDirection = Math.max(direction, 0.0);
    notifyModelChanged(this);
  }

  public MG3DCoordinate getLocation() {
    return location;
  }

  public long getDetectedTime() {
    return timeStamp;
  }
  
  public double getDistanceFromPrevious() {
    return distanceFromPrevious;
  }
  
  public double getSpeed() {
    return currentSpeed;
  }

  public double getMovingDirection() {
    return movingDirection;
  }
  
  public boolean isLocationEnable() {
    return locationEnable;
  }
  
  public void setLocationEnable(boolean enable) {
    locationEnable = enable;
    notifyModelChanged(this);
  }
}
