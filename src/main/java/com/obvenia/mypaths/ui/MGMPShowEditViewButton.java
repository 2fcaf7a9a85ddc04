/*
 * Visibility control button whose background follows the system mode. In "EDITING" mode it uses
 * the second extra image when highlighted and the first otherwise. In every other mode it falls
 * back to the selected or normal image.
 */
package com.obvenia.mypaths.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.obvenia.androidsdk.ext.button.MGViewVisibilityControlButton;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;

public class MGMPShowEditViewButton extends MGViewVisibilityControlButton
{

	public MGMPShowEditViewButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected Drawable getBackgroundImageForState(boolean isHighlighted)
	{
		String currMode = MGSystemModeModel.getInstance().getCurrentMode();
		boolean inTracking = "EDITING".equals(currMode);

		if (inTracking) {
			return isHighlighted ? getExtraImage2() : getExtraImage1();
		}

		return isHighlighted ? getSelectedImage() : getNormalImage();
	}
}
