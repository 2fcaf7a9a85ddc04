// Stand-in for the Google Maps Android API v2 (not served by any registry here): the stand-in
// map has no gestures, controls or compass of its own, so there is nothing to turn off.
package com.google.android.gms.maps;

public final class UiSettings {

    /**
     * These flags are ignored here; the real settings change the map.
     */
    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}
