/*
 * A label that shows the unit setting named by its own view name, read from the shared unit
 * settings model.
 */
package com.obvenia.androidsdk.impl.unit;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.ui.MGLabel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGUnitLabel extends MGLabel {

	public MGUnitLabel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public IMGModel modelToInit() {
		return MGUnitSettingsModel.getInstance();
	}
	
	@Override
	public String getValue() {
		MGUnitSettingsModel model = (MGUnitSettingsModel)getModel();

		String value = (String)(model.getSetting(getViewName()));
		// A setting that is not yet stored shows as an empty label.
		if(value == null) value = "";
		
		return value;
	}
}
