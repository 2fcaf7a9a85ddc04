package com.obvenia.androidsdk.interfaces.ui;

import android.graphics.Point;
import android.graphics.Rect;

import com.obvenia.androidsdk.type.MG2DPoint;

/*
 * Because of various zoom scale, the projection between view and view data is needed.
 */
public interface IMGViewProjection {
    /**
     * Converts view coordinates to data coordinates, writing into resultPoint within the given
     * viewport.
     */
    MG2DPoint fromView(double xInViewCoor, double yInViewCoor, double xIndexVal, double yIndexVal, MG2DPoint resultPoint, Rect ViewPort);
    MG2DPoint fromView(double xInViewCoor, double yInViewCoor, IMGDrawableView drawableView);
    Point toView(double xDataCoor, double yDataCoor, double xIndexVal, double yIndexVal, MG2DPoint resultPoint, Rect ViewPort);
    /**
     * Converts data coordinates to a screen point, using the drawable view's own settings.
     */
    Point toView(double xDataCoor, double yDataCoor, IMGDrawableView drawableView);
}
