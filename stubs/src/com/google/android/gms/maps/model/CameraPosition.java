// Stand-in for the Google Maps Android API v2 (not served by any registry here): the camera's
// target and zoom (the stand-in map is never tilted or rotated).
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * No tilt or bearing, unlike the real camera.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
