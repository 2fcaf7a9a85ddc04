// Stand-in for the Google Maps Android API v2 (not served by any registry here):
// a camera change that GoogleMap applies against its view's size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * The real CameraUpdate is an opaque final class, not an interface.
 */
public interface CameraUpdate {
    CameraPosition apply(CameraPosition current, int width, int height, float density);
}
