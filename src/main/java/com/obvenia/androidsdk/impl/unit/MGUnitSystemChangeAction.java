/*
 * Applies the unit system stored in the VALUE context property; only "IMPERIAL" selects imperial,
 * and anything else, null included, selects metric.
 */
package com.obvenia.androidsdk.impl.unit;

import com.obvenia.androidsdk.impl.action.MGSettingsModelAction;

public class MGUnitSystemChangeAction extends MGSettingsModelAction {

	@Override
	public void run() {
		String unitSystem = (String)(getContext().getProperty("VALUE"));
		
		if("IMPERIAL".equals(unitSystem))
			MGUnitSettingsModel.getInstance().setImperialUnits();
		else
			MGUnitSettingsModel.getInstance().setMetricUnits();
	}

}
