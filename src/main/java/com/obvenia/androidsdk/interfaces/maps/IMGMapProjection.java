package com.obvenia.androidsdk.interfaces.maps;

import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;

import com.obvenia.androidsdk.type.MG2DCoordinate;
import com.obvenia.androidsdk.type.MG2DRect;

/**
 * This class is the tool to transfer point and rectangle between the view screen and the map coordinate.
 * It also contains the top left point of the screen in the mapView.
 */
public interface IMGMapProjection {

	/**
	 * Returns IMGMapProjection so a call can be chained onto creation; it binds this projection to
	 * the given map view.
	 */
	IMGMapProjection init(IMGMapView mapView);
	
	public IMGMapView getMapView();
	
	public Point getTopLeftScreenPoint();
	/**
	 * Screen rectangle derived from a minimum zoom and a minimum width-to-height ratio.
	 */
	public Rect getCalibrationRect(double minZoom, double minRatioWH);
	
	public Point mapToView(Location location);
	public Point mapToView(double x, double y);
	/**
	 * Bounds are given as left, bottom, right, top in map coordinates, and the result is a screen
	 * Rect.
	 */
	public Rect mapToView(double xl, double yb, double xr, double yt);
	
	public MG2DCoordinate viewToMap(Point point);
	public MG2DCoordinate viewToMap(double x, double y);
	public Location viewToMapLocation(double x, double y);
	public Location viewToMapLocation(Point point);
	/**
	 * Same left, bottom, right, top order as mapToView, but from screen values back to a map
	 * rectangle.
	 */
	public MG2DRect viewToMap(double xl, double yb, double xr, double yt);
}
