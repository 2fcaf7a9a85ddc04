/*
 * A graph object built from a list of 2D points, which also reports how many of those points to
 * draw.
 */
package com.obvenia.androidsdk.interfaces.graph;

import com.obvenia.androidsdk.type.MG2DPoint;

import java.util.List;

public interface IMGPolyLinesGraphObject extends IMGGraphObject {
    public int numberPointsToDraw();

    public void setPoints(List<MG2DPoint> points);
    public List<MG2DPoint> getPoints();
}
