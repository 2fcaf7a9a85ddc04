/*
 * Completion handler for the route request made when a point is tapped; it appends the returned
 * route points to the path model given to init.
 */
package com.obvenia.mypaths.maps;

import com.obvenia.androidsdk.impl.google.MGNetworkGoogle3DDirection;
import com.obvenia.androidsdk.impl.path.MGRoutePoint;
import com.obvenia.mypaths.model.MGMPPathModel;

import java.util.List;

public class MGMPNetworkAddRoutePoint extends MGNetworkGoogle3DDirection {
	private MGMPPathModel pathModel;
	
	public MGMPNetworkAddRoutePoint init(MGMPPathModel model) {
		pathModel = model;
		return this;
	}
	
	@Override
	public void processComplete() {
		super.processComplete();
		
		List<Object> points = parsedData();
		if (points != null && points.size() > 0) {
			List oldPointList = pathModel.getPoints();
			
			// A one-point path has that point replaced by the route's first point. Appending
			// starts at route index 1, and each point's distance is measured from the point before
			// it. Example: a 1-point path and a 3-point route end with 3 points, and a 5-point
			// path and a 4-point route end with 8.
			if (oldPointList.size() == 1) {
				pathModel.updateFirstPoint((MGRoutePoint) points.get(0));
			}
			
			pathModel.setModelChangedFiring(false);
			MGRoutePoint lastPoint = (MGRoutePoint) oldPointList.get(oldPointList.size() - 1);
			for (int i = 1; i < points.size(); i++) {
				MGRoutePoint currentPoint = (MGRoutePoint) points.get(i);
				currentPoint.distanceFromPrevious = currentPoint.distanceTo(lastPoint);
				pathModel.addPoint(currentPoint);
				lastPoint = currentPoint;
			}
			pathModel.setModelChangedFiring(true);
		}
	}
}
