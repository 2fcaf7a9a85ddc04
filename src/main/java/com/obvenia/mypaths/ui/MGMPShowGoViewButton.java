/*
 * Visibility control button whose background follows the system mode. In "RECORDING" mode it uses
 * the second extra image when highlighted and the first otherwise. Any other mode, including
 * "PAUSING", gets the selected or normal image.
 */
package com.obvenia.mypaths.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.obvenia.androidsdk.ext.button.MGViewVisibilityControlButton;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;

public class MGMPShowGoViewButton extends MGViewVisibilityControlButton
{

	public MGMPShowGoViewButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected Drawable getBackgroundImageForState(boolean isHighlighted)
	{
		String currMode = MGSystemModeModel.getInstance().getCurrentMode();
		boolean inTracking = "RECORDING".equals(currMode);

		if (inTracking) {
			return isHighlighted ? getExtraImage2() : getExtraImage1();
		}

		return isHighlighted ? getSelectedImage() : getNormalImage();
	}
}
