package com.obvenia.androidsdk.interfaces.maps;

import com.obvenia.androidsdk.type.MG2DRect;

/**
 * Handle the show of MapView
 */
public interface IMGMapView {

	void setupMapView();
	/**
	 * Shows the given map rectangle in the view.
	 */
	void show(MG2DRect mapRect);
	
	/**
	 * This is the map coordinate of the center of the screen point.
	 * @param x longitude in the case of Google Maps.
	 * @param y latitude in the case of Google Maps.
	 */
	public void moveTo(double x, double y);
	
	/**
	 * Moves the center of the screen to the given map coordinate with the given zoom level.
	 */
	public void moveTo(double x, double y, double zoom);
	

	/**
	 * Overlay layer views and overlays are added and removed in matching pairs; the named forms
	 * take a name alongside the overlay.
	 */
	public void addMgOverlayLayerView(IMGOverlayLayerView olView);
	public void removeMgOverlayLayerView(IMGOverlayLayerView olView);
	public void addMgOverlay(IMGOverlay overlay, String name);
	public void removeMgOverlay(IMGOverlay overlay, String name);
	public void addMgOverlay(IMGOverlay overlay);
	public void removeMgOverlay(IMGOverlay overlay);
	
	/**
	 * Returns the projection used to convert between screen points and map coordinates of this
	 * view.
	 */
	public IMGMapProjection getProject();
	
}
