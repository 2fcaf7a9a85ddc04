// Stand-in for the Google Maps Android API v2 (not served by any registry here): the visible
// region's top-left corner, the one corner the project reads.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLng farLeft;

    /**
     * The real class also holds the other corners.
     */
    public VisibleRegion(LatLng farLeft) {
        this.farLeft = farLeft;
    }
}
