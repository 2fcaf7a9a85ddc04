/*
 * Moves a map to show the area spanned by the two coordinates in the action context. The map is
 * taken from the context's VIEW property, or else from the MAP special view.
 */
package com.obvenia.androidsdk.impl.maps;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.interfaces.maps.IMGMapView;
import com.obvenia.androidsdk.type.MG2DPoint;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.androidsdk.type.MG2DSize;
import com.obvenia.androidsdk.type.MG3DCoordinate;

public class MGMapShowMapRectAction extends MGAction {

	@Override
	public void run() {
		IMGMapView mapView = (IMGMapView) getContext().getProperty("VIEW");

		if (mapView == null) {
			mapView = (IMGMapView) MGSystemModeModel.getInstance().getSpecialViews().get("MAP");
		}

		if (mapView != null) {
			// Both points must be set whenever a map is found, because they are read without a
			// null check.
			MG3DCoordinate point1 = (MG3DCoordinate) getContext().getProperty("MAP_POINT1");
			MG3DCoordinate point2 = (MG3DCoordinate) getContext().getProperty("MAP_POINT2");

			// The centre is the midpoint and the size is the absolute span, e.g. (10, 20) and (12,
			// 16) give centre (11, 18) and size (2, 4); MGMapView.show turns this back into
			// corners.
			MG2DPoint center = new MG2DPoint().init((point1.latitude + point2.latitude) / 2, (point1.longitude + point2.longitude) / 2); 
			MG2DSize size = new MG2DSize().init(Math.abs(point1.latitude - point2.latitude), Math.abs(point1.longitude - point2.longitude));
			MG2DRect rect = new MG2DRect().init(center, size);
			
			mapView.show(rect);
		}
	}

}
