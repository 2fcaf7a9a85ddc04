/*
 * Toggles the bound setting between ONLINE and OFFLINE; any value other than ONLINE, including
 * null, switches to ONLINE.
 */
package com.obvenia.mypaths.search;

import com.obvenia.androidsdk.impl.action.MGSettingsModelAction;

public class MGMPSearchModeAction extends MGSettingsModelAction {
	@Override
	public void run() {
		final Object currentMode = getModelValue();
		final String newMode = MGMPSearchModel.MGMP_SEARCH_MODE_ONLINE.equals(currentMode) ? 
				MGMPSearchModel.MGMP_SEARCH_MODE_OFFLINE : MGMPSearchModel.MGMP_SEARCH_MODE_ONLINE;
		setModelValue(newMode);
	}
}
