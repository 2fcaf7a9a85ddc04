/*
 * Wraps a latitude/longitude pair with public fields and converts it to an Android Location or a
 * Maps LatLng. The Location is created once and refreshed from the fields on each use, so
 * distances follow the current field values.
 */
package com.obvenia.androidsdk.type;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class MG2DCoordinate {
    public double latitude;
    public double longitude;

    /**
     * Created lazily by location() and reused; the object it holds is shared with every caller of
     * location().
     */
    private Location location;

    public MG2DCoordinate(double lat, double lon) {
        latitude = lat;
        longitude = lon;
    }

    public MG2DCoordinate(LatLng latlon) {
        latitude = latlon.latitude;
        longitude = latlon.longitude;
    }

    /**
     * Copies the current public fields into the cached Location on every call, so edits to
     * latitude or longitude are picked up, and earlier callers holding the same object see the
     * change.
     */
    public Location location() {
        if (location == null)
            location = new Location("");

        location.setLatitude(this.latitude);
        location.setLongitude(this.longitude);
        return location;
    }
    public LatLng latLon() {
        return new LatLng(latitude, longitude);
    }

    /**
     * Result is in meters, as given by Location.distanceTo between the two refreshed Locations.
     */
    public double distanceTo(MG2DCoordinate point) {
        return location().distanceTo(point.location());
    }
}
