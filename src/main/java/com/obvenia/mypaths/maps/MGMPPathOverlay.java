/*
 * Polyline overlay for one path; each overlay gets its own settings model. Only the overlay built
 * for the selected path also listens to the active-portion model, so only that path gets highlight
 * bounds.
 */
package com.obvenia.mypaths.maps;

import com.obvenia.androidsdk.impl.maps.MGPolylineOverlay;
import com.obvenia.androidsdk.interfaces.maps.IMGOverlay;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.mypaths.model.MGMPActivePathPortionModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public class MGMPPathOverlay extends MGPolylineOverlay {
	
	@Override
	public IMGOverlay initWithData(IMGModel model) {
		super.initWithData(model);
		
		MGMPPathOverlayViewSettingsModel settings = (MGMPPathOverlayViewSettingsModel) (new MGMPPathOverlayViewSettingsModel()).init();
		
		if (model == MGMPPathsSelectionModel.getInstance().getSelectedPathModel()) {
			MGMPActivePathPortionModel.getInstance().addModelListener(settings);
		}
		
		this.setSettingsModel(settings);
		
		return this;
	}
}
