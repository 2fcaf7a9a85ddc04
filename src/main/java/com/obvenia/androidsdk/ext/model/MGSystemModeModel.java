/*
 * The instance is looked up under CURRENT_MODE in the settings model manager, and the mode is
 * stored as the CMODE setting. Special views sit in a map outside the settings that init creates,
 * so init must run before setSpecialView.
 */
package com.obvenia.androidsdk.ext.model;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;
import com.obvenia.androidsdk.interfaces.ui.IMGView;

import java.util.HashMap;
import java.util.Map;

/**
 * Model of the current system mode; it also controls view visibility and keeps named special views. 
 */
public class MGSystemModeModel extends MGViewVisibilityControlModel {

  private Map<String, Object> specialViews;

  public static final MGSystemModeModel getInstance() {
    MGModelManager<IMGSettingsModel> settingsModelManager = (MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER"); 
    return (MGSystemModeModel)settingsModelManager.getModel("CURRENT_MODE");
  }

  @Override
  public MGSystemModeModel init() {
    super.init();
    specialViews = new HashMap<String, Object>(); 
    return this; 
  }

  public void setCurrentMode(String mode) {
    setSetting(mode, "CMODE"); 
  }

  public String getCurrentMode() {
    return (String)getSetting("CMODE");     
  }

  /**
   * A null mode never counts as current, even when no mode is set.
   */
  public boolean isMode(String mode) {
    return (mode != null) && (mode.equals(getCurrentMode())); 
  }

  public Map<String, Object> getSpecialViews() {
    return specialViews;
  }

  public void setSpecialView(Object view, String name) {
    specialViews.put(name, view);
    notifyModelChanged(this);
  }

  /**
   * Returns whatever was stored under MAIN, cast to IMGView, or null when nothing was stored
   * there.
   */
  public IMGView getMainView() {
    return (IMGView)getSpecialViews().get("MAIN");
  }
    
}
