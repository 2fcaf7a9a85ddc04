/*
 * Per-overlay view settings that mirror the shared path view settings and, when subscribed, the
 * highlighted range of the active path portion. init copies and subscribes to the shared settings,
 * modelChanged reapplies either source and notifies this model's listeners, and remove
 * unsubscribes from both.
 */
package com.obvenia.mypaths.maps;

import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.mypaths.model.MGMPActivePathPortionModel;
import com.obvenia.mypaths.model.MGMPPathViewSettingsModel;

public class MGMPPathOverlayViewSettingsModel extends MGViewSettingsModel {
	
	@Override
	public IMGModel init() {
		super.init();
		
		MGViewSettingsModel settings = MGMPPathViewSettingsModel.getInstance();
		copySettings(settings);
		settings.addModelListener(this);
		
		return this;
	}
	
	@Override
	public void remove() {
		MGMPPathViewSettingsModel.getInstance().removeModelListener(this);
		MGMPActivePathPortionModel.getInstance().removeModelListener(this);
		super.remove();
	}
	
	@Override
	public void modelChanged(IMGModel model, IMGModel source) {
		setModelChangedFiring(false);
		if (model instanceof MGViewSettingsModel) {
			copySettings((MGViewSettingsModel) model);
			notifyModelChanged(source);
		} else if (model instanceof MGMPActivePathPortionModel) {
			MGMPActivePathPortionModel activeModel = (MGMPActivePathPortionModel) model;
			if (activeModel.hasActivePortion()) {
				setHighlightStart(activeModel.getStartIndex());
				setHighlightEnd(activeModel.getEndIndex());
			} else {
				// Without an active portion, both highlight bounds are set to -1.
				setHighlightStart(-1);
				setHighlightEnd(-1);
			}
			notifyModelChanged(source);
		}
		setModelChangedFiring(true);
	}
}
