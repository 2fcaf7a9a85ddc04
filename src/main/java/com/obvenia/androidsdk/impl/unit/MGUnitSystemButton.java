/*
 * A settings button whose tap runs an MGUnitSystemChangeAction named "UNIT_SYSTEM_CHANGE", which
 * switches the shared unit model to the chosen system.
 */
package com.obvenia.androidsdk.impl.unit;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.ui.MGSettingsValueButton;
import com.obvenia.androidsdk.interfaces.action.IMGAction;

public class MGUnitSystemButton extends MGSettingsValueButton {
	
	public MGUnitSystemButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public IMGAction createAction() {
		return new MGUnitSystemChangeAction().init("UNIT_SYSTEM_CHANGE");
	}

}
