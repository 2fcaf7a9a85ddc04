/*
 * Tracks shown views as one Boolean setting per view name. getInstance keeps one model per group,
 * registered in the settings model manager as VISIB_ plus the group name and created on first
 * request. A default view counts as shown only while no other view is, and hideAllViews spares the
 * always-on view.
 */
package com.obvenia.androidsdk.ext.model;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

import java.util.Collection;
import java.util.HashSet;

public class MGViewVisibilityControlModel extends MGSettingsModel {

  /**
   * Holds every name ever passed to setViewVisible; names never set are unknown to getVisibleViews
   * and hideAllViews.
   */
  private Collection<String> allViews; 
  private String defaultView; 
  private String alwaysOnView; 

  public static final MGViewVisibilityControlModel getInstance(String name) {
    String modelName = "VISIB_" + name; 
    MGModelManager<IMGSettingsModel> settingsModelManager = (MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER"); 
    MGViewVisibilityControlModel visibilityControlModel = (MGViewVisibilityControlModel)settingsModelManager.getModel(modelName);
    if(visibilityControlModel == null) {
      visibilityControlModel = new MGViewVisibilityControlModel().init();
      settingsModelManager.addModel(visibilityControlModel, modelName);
    }
    return visibilityControlModel;
  }

  @Override
  public MGViewVisibilityControlModel init() {
    super.init();
    allViews = new HashSet<String>(); 
    return this; 
  }

  public void setDefaultView(String name) {
    defaultView = name; 
    notifyModelChanged(this); 
  }

  public void setAlwaysOnView(String name) {
    alwaysOnView = name; 
    notifyModelChanged(this); 
  }

  public void setViewVisible(String name, Boolean visible) {
    allViews.add(name); 
    setSetting(visible, name);
  }

  protected Boolean isViewVisiblePrimary(String name) {
    Boolean visible = (Boolean)getSetting(name);
    // A missing setting and false both give false.
    return ((visible == null) || (!visible)) ? false : visible; 
  }

  public Boolean isViewVisible(String name) {
    Boolean visible = isViewVisiblePrimary(name);
    // Example: with default HOME and nothing set, HOME is visible; once MAP is set visible, HOME
    // is not.
    if(visible == false) {
      // the default view counts as visible while no other view is shown
      visible = (name.equals(defaultView)) ? getVisibleViews().isEmpty() : visible; 
    }
    return visible;
  }

  public void hideAllViews() {
    // The earlier firing state is restored afterwards, not forced on, so a caller that already
    // turned firing off keeps it off.
    Boolean firing = isModelChangedFiring(); 
    setModelChangedFiring(false); 
    for(String view : allViews) {
      if(view.equals(alwaysOnView)) {
        continue; 
      }
      if(isViewVisible(view)) {
        setViewVisible(view, false);
      }
    }
    setModelChangedFiring(firing); 
  }

  public Collection<String> getVisibleViews() {
    Collection<String> visibleViews = new HashSet<String>();
    for(String view : allViews) {
      // Uses the stored setting only, so the default view is never counted here, and isViewVisible
      // can call this without looping.
      if(isViewVisiblePrimary(view)) {
        visibleViews.add(view);
      }
    }
    return visibleViews;
  }
  
}
