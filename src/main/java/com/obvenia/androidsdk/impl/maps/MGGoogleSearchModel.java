/*
 * Keeps one search address as the ADDRESS setting of the MAP_SEARCH_MODEL settings model;
 * MGMapView listens to it and starts a map search when it changes.
 */
package com.obvenia.androidsdk.impl.maps;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

/**
 * Model to save a google search parameter.
 * 
 *
 */
public class MGGoogleSearchModel extends MGSettingsModel {

	/**
	 * Get the search instance
	 * 
	 * @return the instance
	 */
	public static final MGGoogleSearchModel getInstance() {
		return (MGGoogleSearchModel) MGModelManager.getManager("SETTINGS_MODEL_MANAGER").getModel("MAP_SEARCH_MODEL");
	}

	public IMGModel init() {
		super.init();
		// The empty default is skipped by MGMapView.modelChanged, so init never triggers a search.
		setAddress("");
		return this;
	}

	public String getAddress() {
		return (String) getSetting("ADDRESS");
	}

	public void setAddress(String address) {
		System.err.println("Set search: " + address);
		setSetting(address, "ADDRESS");

	}
}
