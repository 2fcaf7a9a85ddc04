/*
 * Stores the map view settings as values in the MAP_VIEW_SETTINGS_MODEL settings model: a
 * user-tracking flag and a map type. MGMapView listens and applies the map type, and a successful
 * map search turns tracking off.
 */
package com.obvenia.androidsdk.impl.maps;

import com.obvenia.androidsdk.constants.MGConstantsUi;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

/**
 * Settings of a map view.
 * 
 *
 */
public class MGMapViewSettingsModel extends MGSettingsModel {

	/**
	 * Get the map view settings instance
	 * 
	 * @return the instance
	 */
	public static final MGMapViewSettingsModel getInstance() {
		return (MGMapViewSettingsModel) MGModelManager.getManager("SETTINGS_MODEL_MANAGER").getModel("MAP_VIEW_SETTINGS_MODEL");
	}

	public IMGModel init() {
		super.init();
		
		// The defaults are tracking on and the normal map type.
		setTrackingUserLocation(true);
		setMapType(MGConstantsUi.MG_MAP_TYPE_NORMAL);

		return this;
	}

	public boolean isTrackingUserLocation() {
		return (Boolean) getSetting("TRACK_USER_LOCATION");
	}

	public void setTrackingUserLocation(Boolean trackingUser) {
		setSetting(trackingUser, "TRACK_USER_LOCATION");
	}

	public Integer getMapType() {
		// The value is an MGConstantsUi map type code, which MGMapView.getGoogleMapType maps to a
		// Google type.
		return (Integer) getSetting("MAP_VIEW_TYPE");
	}

	public void setMapType(Integer mapType) {
		setSetting(mapType, "MAP_VIEW_TYPE");
	}
}
