/*
 * Text field bound to a settings model, looked up by name in the "SETTINGS_MODEL_MANAGER"
 * registry. The name comes from the settingsModelName XML attribute; everything else is inherited
 * from MGTextField.
 */
package com.obvenia.androidsdk.impl.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

public class MGSettingValueTextField extends MGTextField {

	private String settingsModelName = null;
	
	public MGSettingValueTextField(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MGView);
		
		settingsModelName = MGAndroidSdkUtility.getAttributeString(array, R.styleable.MGView_settingsModelName);
		
		array.recycle();
	}

	public IMGModel modelToInit() {
		// settingsModelName is set in the constructor, so this lookup sees the name only after
		// construction has finished.
		MGModelManager<IMGSettingsModel> modelManager = (MGModelManager) MGModelManager.getManager("SETTINGS_MODEL_MANAGER");
		return modelManager.getModel(settingsModelName);
	}

}
