/*
 * Elevation request for a path: init gathers the points whose altitude is below 0.1.
 * processComplete rebuilds distances and geographic data and marks the path modified, so a later
 * save writes it.
 */
package com.obvenia.mypaths.maps;

import com.obvenia.androidsdk.impl.google.MGNetworkGoogleElevation;
import com.obvenia.androidsdk.impl.path.MGRoutePoint;
import com.obvenia.androidsdk.type.MG3DCoordinate;
import com.obvenia.mypaths.model.MGMPPathModel;

import java.util.ArrayList;
import java.util.List;

public class MGMPNetworkRecalculateElevation extends MGNetworkGoogleElevation {
	private MGMPPathModel pathModel;
	
	public MGMPNetworkRecalculateElevation init(MGMPPathModel model) {
		pathModel = model;
		List points = pathModel.getPoints();
		List<MG3DCoordinate> pointsToCalculate = new ArrayList<MG3DCoordinate>();
		for (int i = 0; i < points.size(); i++) {
			MGRoutePoint point = (MGRoutePoint) points.get(i);
			if (point.altitude < 0.1) {
				pointsToCalculate.add(point);
			}
		}
		if (pointsToCalculate.isEmpty()) {
			// With no such point, init returns null and the caller must skip the request; for
			// example, 10 points with 3 at altitude 0 give a request over indices 0 to 2.
			return null;
		} else {
			super.init(pointsToCalculate, 0, pointsToCalculate.size() - 1);
			
			return this;
		}
	}
	
	@Override
	public void processComplete() {
		super.processComplete();
		pathModel.rebuildPointDistances();
		pathModel.onRebuildGeographicInformation();
		pathModel.setModified(true);
	}
}
