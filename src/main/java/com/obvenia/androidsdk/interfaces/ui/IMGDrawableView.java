/*
 * Declares a view that draws a list of graph objects, placing them through its projection. It also
 * has view settings, a minimum zoom, a gesture processor and a data rectangle.
 */
package com.obvenia.androidsdk.interfaces.ui;

import com.obvenia.androidsdk.interfaces.graph.IMGGraphObject;
import com.obvenia.androidsdk.type.MG2DRect;

import java.util.List;

public interface IMGDrawableView extends IMGView {

	IMGViewProjection getProjection();

	List<IMGGraphObject> getGraphObjects();
	void addGraphObject(IMGGraphObject graphObject);
	void removeGraphObject(IMGGraphObject removeObject);
	void removeAllGraphObjects();
	
	IMGViewSettingsModel getSettingsModel();
	
	double getMinZoom();

	IMGViewGestureProcessor getGestureProcessor();

	MG2DRect getDataRect();
}
