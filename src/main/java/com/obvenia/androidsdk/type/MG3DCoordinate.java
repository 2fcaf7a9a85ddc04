/*
 * Adds altitude to a geographic coordinate, puts it into the shared Location, and measures
 * distance including height difference.
 */
package com.obvenia.androidsdk.type;

import android.location.Location;

public class MG3DCoordinate extends MG2DCoordinate {
    public double altitude;

    public MG3DCoordinate(double lat, double lon, double alt) {
        super(lat, lon);
        altitude = alt;
    }

    public Location location() {
        Location location = super.location();
        location.setAltitude(altitude);
        return location;
    }

    /**
     * Overloads rather than overrides, so it runs only when the argument is typed MG3DCoordinate.
     * It combines the 2D distance with the altitude difference, e.g. 30 m across and 40 m up gives
     * 50 m.
     */
    public double distanceTo(MG3DCoordinate point) {
        double d2d = super.distanceTo(point);
        double h = point.altitude - altitude;
        return Math.sqrt(d2d * d2d + h * h);
    }

}
