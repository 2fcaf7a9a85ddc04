/*
 * Frames the path named in the context on the map. For a path with positive length, its two
 * bounding corners are passed to the shared "SHOW_MAP_RECT" action as "MAP_POINT1" and
 * "MAP_POINT2"; an empty or missing path changes nothing.
 */
package com.obvenia.mypaths.maps;

import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.impl.action.MGActionManager;
import com.obvenia.androidsdk.type.MG3DCoordinate;
import com.obvenia.mypaths.action.MGMPPathAction;
import com.obvenia.mypaths.model.MGMPPathModel;

public class MGMPPathShowAction extends MGMPPathAction {
	@Override
	public void run() {
		MGMPPathModel model = getPathModel();
		if (model != null && model.getLength() > 0) {
			MG3DCoordinate point1 = model.getLeftBottomFrontPoint();
			MG3DCoordinate point2 = model.getRightTopRearPoint();
			MGAction action = (MGAction) MGActionManager.getManager().getObject("SHOW_MAP_RECT");
			action.getContext().setProperty(point1, "MAP_POINT1");
			action.getContext().setProperty(point2, "MAP_POINT2");
			action.execute();
		}
	}
}
