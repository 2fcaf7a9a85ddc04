/*
 * Starts an elevation lookup for the selected path; nothing is requested when the path has no
 * points or when no point needs an altitude, which is when init returns null.
 */
package com.obvenia.mypaths.maps;

import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.impl.google.MGGoogleServiceApi;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public class MGMPRecalculatePathElevationAction extends MGAction {
	@Override
	public void run() {
		MGMPPathModel model = MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
		if (!model.getPoints().isEmpty()) {
			MGMPNetworkRecalculateElevation delegate = (new MGMPNetworkRecalculateElevation()).init(model);
			
			if (delegate != null) {
				MGGoogleServiceApi.get3DCoordinate(delegate);
			}
		}
	}
}
