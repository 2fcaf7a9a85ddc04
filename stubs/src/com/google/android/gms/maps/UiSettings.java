// Stand-in for the Google Maps Android API v2 (not served by any registry here): keeps the
// settings; the stand-in map has no gestures or controls of its own.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean rotateGestures = true, tiltGestures = true, zoomControls = true, compass = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }
}
