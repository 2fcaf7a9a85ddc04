/*
 * Path view settings looked up by key in the settings model manager. init sets a line width of 3
 * and a blue stroke after the base initialization, so these values replace whatever the base set
 * for those two settings.
 */
package com.obvenia.mypaths.model;

import android.graphics.Color;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGMPPathViewSettingsModel extends MGViewSettingsModel
{
	public final static MGMPPathViewSettingsModel getInstance() {
		return (MGMPPathViewSettingsModel)((MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER")).getModel("MGMP_PATH_VIEW_SETTINGS_MODEL");
	}

	@Override
	public IMGModel init() {
		super.init();
		setLineWidth(3);
		setStrokeColor(Color.BLUE);

		return this;
	}
}
