/*
 * Sets the list mode to the VALUE property of the action context, or back to "NOR" when that value
 * is already the current mode.
 */
package com.obvenia.mypaths.search;

import com.obvenia.androidsdk.impl.action.MGSettingsModelAction;

public class MGMPSearchResultListModeAction extends MGSettingsModelAction {
	@Override
	public void run() {
		String newMode = (String)getContext().getProperty("VALUE");
		final Object currentMode = getModelValue();
		if ( newMode.equals(currentMode) ) {
			newMode = "NOR";
		}
		setModelValue(newMode);
	}
}
