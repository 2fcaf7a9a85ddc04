package com.obvenia.androidsdk.impl.maps;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.impl.location.MGLocationModel;
import com.obvenia.androidsdk.interfaces.maps.IMGMapView;
import com.obvenia.androidsdk.type.MG3DCoordinate;

/**
 * A action which centers the map at the user location
 * 
 *
 */
public class MGMapShowUserLocationAction extends MGAction {
	@Override
	public void run() {
		// Does nothing until a map view has registered itself as the "MAP" special view, or before
		// the first location fix.
		IMGMapView mapView = (IMGMapView) MGSystemModeModel.getInstance().getSpecialViews().get("MAP");

		if (mapView != null && MGLocationModel.getInstance().getDetectedTime() > 0) {
			MG3DCoordinate userLocation = MGLocationModel.getInstance().getLocation();
			mapView.moveTo(userLocation.latitude, userLocation.longitude);
		}
	}
}
