package com.obvenia.androidsdk.interfaces.model;

/**
 * This model is used to store the information which does not belong to the data.
 */
public interface IMGSettingsModel extends IMGModel{	
	void setName(String name);
	String getName();
	
	/**
	 * Settings are looked up by name, and the value comes before the name in setSetting.
	 */
	Object getSetting(String name);
	void setSetting(Object value, String name);

}
