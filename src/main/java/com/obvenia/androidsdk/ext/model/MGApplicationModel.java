/*
 * Settings model that keeps the application mode as its CMODE setting. getInstance fetches the
 * instance registered as APPLICATION_MODEL in the settings model manager and never creates one.
 */
package com.obvenia.androidsdk.ext.model;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

/**
 * Settings model holding the current application mode. 
 */
public class MGApplicationModel extends MGSettingsModel {

  public static final MGApplicationModel getInstance() {
    MGModelManager<IMGSettingsModel> settingsModelManager = (MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER"); 
    return (MGApplicationModel)settingsModelManager.getModel("APPLICATION_MODEL");
  }
  
  @Override
  public MGApplicationModel init() {
    super.init();
    // A freshly initialised model reports mode "INIT" until setApplicationMode changes it.
    setApplicationMode("INIT");
    return this; 
  }

  public void setApplicationMode(String mode) {
    setSetting(mode, "CMODE"); 
  }
  
  public String getApplicationMode() {
    return (String) getSetting("CMODE");     
  }
  
}
