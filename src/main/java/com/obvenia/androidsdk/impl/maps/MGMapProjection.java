/*
 * Converts between map coordinates and view pixels for a map view. Every overload here is built on
 * two single-point conversions, mapToView(latitude, longitude) and viewToMap(Point), which
 * subclasses supply. init stores the map view that getMapView returns.
 */
package com.obvenia.androidsdk.impl.maps;

import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;

import com.obvenia.androidsdk.interfaces.maps.IMGMapProjection;
import com.obvenia.androidsdk.interfaces.maps.IMGMapView;
import com.obvenia.androidsdk.type.MG2DCoordinate;
import com.obvenia.androidsdk.type.MG2DPoint;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.androidsdk.type.MG2DSize;

/**
 * A projection of a map
 * 
 *
 */
public abstract class MGMapProjection implements IMGMapProjection {
	private IMGMapView mapView;

	public IMGMapProjection init(IMGMapView mapView) {
		this.mapView = mapView;
		return this;
	}

	public IMGMapView getMapView() {
		return mapView;
	}

	public Point mapToView(Location location) {
		return mapToView(location.getLatitude(), location.getLongitude());
	}

	/**
	 * The corners are the projections of (latitude, longitude) and (latitude + deltaLat, longitude
	 * + deltaLon), used as they are without sorting.
	 */
	public Rect mapToView(double latitude, double longitude, double deltaLat, double deltaLon) {
		final Point topLeft = mapToView(latitude, longitude);
		final Point bottomRight = mapToView(latitude + deltaLat, longitude + deltaLon);

		return new Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
	}

	public Location viewToMapLocation(Point point) {
		return viewToMap(point).location();
	}

	public Location viewToMapLocation(double x, double y) {
		return viewToMap(x, y).location();
	}

	public MG2DCoordinate viewToMap(double x, double y) {
		// The int casts truncate toward zero, so 10.7 becomes pixel 10.
		Point point = new Point((int)x, (int)y);
		return viewToMap(point);
	}

	public MG2DRect viewToMap(double x, double y, double width, double height) {
		MG2DCoordinate origin = viewToMap(x, y);
		MG2DCoordinate extremity = viewToMap(x + width, y + height);

		// Stores the coordinate at (x, y) as the origin, and the latitude and longitude
		// differences to the opposite corner as the size; these can be negative, e.g. 48.2 to 48.1
		// gives -0.1.
		return new MG2DRect().init(new MG2DPoint().init(origin.latitude, origin.longitude), new MG2DSize().init(
				extremity.latitude - origin.latitude, extremity.longitude - origin.longitude));
	}

	/**
	 * Get a small rectangle around a location.
	 */
	public Rect getCalibrationRect(double latitude, double longitude) {
		// The span is one degree in both latitude and longitude from the given point.
		return mapToView(latitude, longitude, 1, 1);
	}
}
