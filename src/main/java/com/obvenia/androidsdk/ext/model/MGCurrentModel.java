package com.obvenia.androidsdk.ext.model;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

/**
 * Wrapper model around any model.<br>
 * It hides actual model and allows to change it at any time in application runtime.
 */
public class MGCurrentModel extends MGSettingsModel {

  public static final MGCurrentModel getInstance() {
    MGModelManager<IMGSettingsModel> settingsModelManager = (MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER"); 
    // Returns null when no CURRENT_MODEL is registered; callers must handle that.
    return (MGCurrentModel)settingsModelManager.getModel("CURRENT_MODEL");
  }

  public void setCurrentModel(IMGModel model) {
    // Replacing the wrapped model reuses one sub-model key, so only the latest model is kept.
    addSubModel(model, "CMODEL");  
  }
  
  public IMGModel getCurrentModel() {
    return getSubModel("CMODEL"); 
  } 
  
}
