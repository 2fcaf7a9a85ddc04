/*
 * Exposes the points of a polyline as an untyped list.
 */
package com.obvenia.androidsdk.interfaces.graph;

import java.util.List;

public interface IMGPolyline {
    public List getPoints();
}
