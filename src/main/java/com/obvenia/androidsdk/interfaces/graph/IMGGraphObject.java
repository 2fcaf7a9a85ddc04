/*
 * A graph element drawn onto an Android Canvas inside a rectangle, taking its line width and color
 * from the parent view. It has a dash pattern, a transform to a 2D point from scale, offsets and
 * size, and a removal callback.
 */
package com.obvenia.androidsdk.interfaces.graph;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.obvenia.androidsdk.interfaces.ui.IMGDrawableView;
import com.obvenia.androidsdk.type.MG2DPoint;

public interface IMGGraphObject {
    public int getLineWidth(IMGDrawableView parentView);
    public int getColor(IMGDrawableView parentView);
    public float[] getPattern();

    public MG2DPoint transform(double scale, double xcorr, double ycorr, double height, double width);
    public void removed();

    public void draw(IMGDrawableView iView, Canvas canvas, Rect r);
}
