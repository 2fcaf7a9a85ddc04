/*
 * Keeps two user settings in the "USER_PREFERENCE" bundle from the settings model manager: an
 * auto-share flag stored as "1" or "0", and the uid of the current user path. init resets them to
 * false and an empty string.
 */
package com.obvenia.mypaths.model;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsBundleModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGMPUserPreferenceModel extends MGSettingsBundleModel {
	public static final MGMPUserPreferenceModel getInstance() {
		return (MGMPUserPreferenceModel)((MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER")).getModel("USER_PREFERENCE");
	}
	
	@Override
	public IMGModel init() {
		super.init();
		setAutoShared(false);		
		setCurrentUserPath("");
		return this;
	}
	
	public boolean isAutoShared() {
		// Any stored value other than "1", null included, reads as false.
		return "1".equals(getSetting("AUTOSHARED"));
	}
	
	public void setAutoShared(boolean val) {
		setSetting(val ? "1" : "0", "AUTOSHARED");
	}
	
	public String getCurrentUserPath() {
		return (String)getSetting("CURRENT_USER_PATH");
	}
	
	public void setCurrentUserPath(String path) {
		setSetting(path, "CURRENT_USER_PATH");
	}
}
