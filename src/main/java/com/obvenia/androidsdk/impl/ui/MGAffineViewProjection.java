/*
 * Maps model coordinates to view pixels and back, using separate x and y scales and a viewport
 * origin. The y axis is flipped, so model y grows upward from the rect's bottom edge. fromView
 * inverts toView, apart from the int truncation in toView.
 */
package com.obvenia.androidsdk.impl.ui;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.obvenia.androidsdk.interfaces.ui.IMGDrawableView;
import com.obvenia.androidsdk.interfaces.ui.IMGViewProjection;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DPoint;

public class MGAffineViewProjection implements IMGViewProjection {
	
	private static final MGAffineViewProjection defaultProjection = new MGAffineViewProjection();	
	
	public static final MGAffineViewProjection getDefaultProjection() {
		return defaultProjection;
	}
	
	public Point toView(double lXReal, double lYReal, double lXZoom, double lYZoom, MG2DPoint lPoint, Rect lRect) {
		// Example: rect left 0 and bottom 400, origin (10,5), zoom x 2 and y 3; the point (20,15)
		// maps to x = 0+10*2 = 20 and y = 400-10*3 = 370.
		return new Point((int) ((double) lRect.left + (lXReal - lPoint.x) * lXZoom), (int) ((double) lRect.bottom - (lYReal - lPoint.y) * lYZoom));
	}

	public Point toView(double lXReal, double lYReal, IMGDrawableView lView) {
		IMGViewSettingsModel settingsModel = lView.getSettingsModel();
		
		View view = (View) lView;
		// The rect is the view's own area, so the results are in the view's coordinates, as its
		// canvas draws them.
		Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
		// The x scale comes from getZoomX and the y scale from getZoom.
		return toView(lXReal, lYReal, settingsModel.getZoomX().doubleValue(), settingsModel.getZoom().doubleValue(), settingsModel.getViewport().origin, rect);
	}

	public MG2DPoint fromView(double lViewX, double lViewY, double lXZoom, double lYZoom, MG2DPoint lPoint, Rect lRect) {
		// Reversing the example: 10+(20-0)/2 = 20 and 5+(400-370)/3 = 15.
		return new MG2DPoint().init(lPoint.x + ((lViewX - (double) lRect.left) / lXZoom), lPoint.y + (((double) lRect.bottom - lViewY) / lYZoom));
	}

	public MG2DPoint fromView(double lViewX, double lViewY, IMGDrawableView lView) {
		IMGViewSettingsModel settingsModel = lView.getSettingsModel();
		
		// The cast requires the drawable view to be an android View; otherwise a
		// ClassCastException is thrown.
		View view = (View) lView;
		Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
		return fromView(lViewX, lViewY, settingsModel.getZoomX().doubleValue(), settingsModel.getZoom().doubleValue(), settingsModel.getViewport().origin, rect);
	}

}
