/*
 * Polyline graph object that offers a user-line style derived from the base style, with each
 * colour channel halved and the line width doubled.
 */
package com.obvenia.mypaths.profile;

import android.graphics.Color;

import com.obvenia.androidsdk.impl.graph.MGPolyLinesGraphObject;
import com.obvenia.androidsdk.interfaces.ui.IMGDrawableView;

public class MGMPProfileGraphObject extends MGPolyLinesGraphObject {
	public int getUserLineColor(IMGDrawableView drawable) {
		int color = super.getColor(drawable);
		int red = (color >> 16) & 0xFF;
		int green = (color >> 8) & 0xFF;
		int blue = color & 0xFF;
		int alpha = (color >> 24) & 0xFF;
		// E.g. 0xFF80C040 becomes alpha 0xFF with red 0x40, green 0x60 and blue 0x20; alpha is
		// kept.
		return Color.argb(alpha, red / 2, green / 2, blue / 2);
	}
	
	public int getUserLineWidth(IMGDrawableView drawable) {
		return super.getLineWidth(drawable) * 2;
	}
}
