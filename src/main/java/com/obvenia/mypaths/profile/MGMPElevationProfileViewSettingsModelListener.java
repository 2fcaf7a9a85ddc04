/*
 * Keeps the elevation profile view's own settings model in step with the "ELEVATION_PROFILE_VIEW"
 * settings model. On init and on every change of that model, it derives a zoom that fits the
 * profile data height into the view, and a width ratio from the other model's X zoom. It also
 * copies the other viewport's left edge. Values are written only when one differs by more than
 * MGMP_EPSILON, and change firing is off while they are written.
 */
package com.obvenia.mypaths.profile;

import com.obvenia.androidsdk.impl.model.MGModelListener;
import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.impl.utility.MGViewUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DRect;

public class MGMPElevationProfileViewSettingsModelListener extends MGModelListener {
	private MGMPGenericPathProfileView view;
	
	public MGMPElevationProfileViewSettingsModelListener init(MGMPGenericPathProfileView view) {
		this.view = view;
		IMGViewSettingsModel model = MGViewUtility.getViewSettingsModel("ELEVATION_PROFILE_VIEW");
		model.addModelListener(this);
		// One immediate call syncs the view before the first change arrives.
		modelChanged(model, model);
		return this;
	}
	
	protected boolean isEqualDoubles(double d1, double d2) {
		return Math.abs(d1 - d2) <= MGMPPathProfileView.MGMP_EPSILON;
	}
	
	protected boolean hasChange(IMGViewSettingsModel model, double zoom, double ratioWH, double minX) {
		return !isEqualDoubles(model.getZoom(), zoom) 
				|| !isEqualDoubles(model.getRatioWH(), ratioWH)
				|| !isEqualDoubles(model.getViewport().origin.x, minX);
	}
	
	@Override
	public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
		MG2DRect dataRect = view.getDataRect();
		
		//compute zoom level from height
		//to match the route path
		double zoom = 0.0;
		// E.g. a view height of 200 and a data height of 400 give zoom 0.5; without a usable data
		// rect, the other viewport's height is used instead.
		if(dataRect != null && dataRect.size.height > 0 && dataRect.size.width > 0)
			zoom = view.getHeight() / dataRect.size.height;
		else {
			MGViewSettingsModel otherModel = (MGViewSettingsModel)firingModel;
			zoom = view.getHeight() / otherModel.getViewport().size.height;
		}
		// Floors the zoom at 0.01, also covering a zero view height.
		zoom = Math.max(zoom, 0.01);
		
		MGViewSettingsModel otherModel = (MGViewSettingsModel)firingModel;
		// E.g. other zoomX 0.2 with zoom 0.5 gives ratioWH 0.4.
		double ratioWH = otherModel.getZoomX() / zoom;
		MG2DRect otherModelRect = otherModel.getViewport();
		
		IMGViewSettingsModel thisModel = view.getSettingsModel();
		if(hasChange(thisModel, zoom, ratioWH, otherModelRect.origin.x)) {
			
			// Firing is off around the three writes and turned back on afterwards.
			thisModel.setModelChangedFiring(false);
			
			thisModel.setZoom(zoom);
			thisModel.setRatioWH(ratioWH);
			thisModel.getViewport().origin.x = otherModelRect.origin.x;
		
			thisModel.setModelChangedFiring(true);
		}
	}	
}
