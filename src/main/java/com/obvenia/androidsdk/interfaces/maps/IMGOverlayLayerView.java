/*
 * Declares a drawable layer bound to a map view. It holds the overlays drawn on it and converts
 * between screen and map through a map projection that can be replaced.
 */
package com.obvenia.androidsdk.interfaces.maps;

import com.obvenia.androidsdk.interfaces.ui.IMGDrawableView;
import com.obvenia.androidsdk.type.MG2DRect;

import java.util.List;

/**
 * A drawable layer view that shows IMGOverlay objects on an IMGMapView.
 */
public interface IMGOverlayLayerView extends IMGDrawableView{
	
	IMGOverlayLayerView init(IMGMapView mapView);
	public IMGMapView getMapView();

	public IMGMapProjection getMapProjection();
	public void setMapProjection(IMGMapProjection mapProject);
	
	public List<IMGOverlay> getOverlays();
	public void addOverlay(IMGOverlay overlay);
	public void removeOverlay(IMGOverlay overlay);
	
	/**
	 * Takes a rectangle in map coordinates, not screen pixels, to mark for redrawing.
	 */
	public void setNeedsDisplayInMapRect(MG2DRect rect);
}
