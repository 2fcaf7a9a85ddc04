/*
 * Handles the result of a Google map search by showing it on the map view given to init.
 */
package com.obvenia.androidsdk.impl.maps;

import com.obvenia.androidsdk.impl.base.MGLogger;
import com.obvenia.androidsdk.impl.google.MGNetworkGoogleMapSearch;
import com.obvenia.androidsdk.interfaces.maps.IMGMapView;

import java.util.List;

/**
 * A network agent to search for a location on the map.
 * 
 *
 */
public class MGNetworkMapSearch extends MGNetworkGoogleMapSearch {
	private IMGMapView mapView;
	
	public MGNetworkMapSearch init(IMGMapView mapView) {
		this.mapView = mapView;
		
		return this;
	}
	
	/**
	 * init must have been called first. With at least one parsed result, tracking is turned off
	 * and the last result is shown, so for results A and B the map shows B; with none, only a
	 * warning is logged.
	 */
	public void processComplete() {
		List<Object> results = parsedData();
	
		if (results != null && results.size() > 0) {
			MGMapViewSettingsModel.getInstance().setTrackingUserLocation(false);
			MGGoogleSearchResult searchResult = (MGGoogleSearchResult)results.get(results.size() - 1);
			mapView.show(searchResult);
		}
		else {
    		MGLogger.getLogger("MGNetworkMapSearch").log(MGLogger.LogType.WARNING, "Adress not found.");
		}
	}
	
}
