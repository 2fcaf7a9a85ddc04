/*
 * A MGSettingValueTextField whose only change is that focus changes do nothing, since
 * onFocusChange is overridden with an empty body.
 */
package com.obvenia.androidsdk.impl.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obvenia.androidsdk.impl.ui.MGSettingValueTextField;

/**
 * A text field for editing {@link MGGoogleSearchModel}
 * 
 *
 */
public class MGMapSearchTextField extends MGSettingValueTextField {

	public MGMapSearchTextField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {

	}
}
