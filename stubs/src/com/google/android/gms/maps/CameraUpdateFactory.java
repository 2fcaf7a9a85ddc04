// Stand-in for the Google Maps Android API v2 (not served by any registry here): the camera
// updates the project uses, computed in Web Mercator (see Projection).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return (current, width, height, density) -> new CameraPosition(latLng, current.zoom);
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return (current, width, height, density) -> new CameraPosition(latLng, zoom);
    }

    /** Centres the bounds and takes the largest zoom at which they fit inside the view less the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return (current, width, height, density) -> {
            double x1 = Projection.worldX(bounds.southwest.longitude), x2 = Projection.worldX(bounds.northeast.longitude);
            double y1 = Projection.worldY(bounds.northeast.latitude), y2 = Projection.worldY(bounds.southwest.latitude);
            LatLng center = new LatLng(Projection.latitude((y1 + y2) / 2), Projection.longitude((x1 + x2) / 2));
            double spanX = Math.abs(x2 - x1) * Projection.TILE_SIZE * density;
            double spanY = Math.abs(y2 - y1) * Projection.TILE_SIZE * density;
            float zoom = current.zoom;
            // A view too small for the padding keeps the current zoom; the real map throws
            // IllegalStateException before layout instead.
            if (width > 2 * padding && height > 2 * padding && (spanX > 0 || spanY > 0)) {
                double fit = Math.min(spanX > 0 ? (width - 2 * padding) / spanX : Double.MAX_VALUE,
                        spanY > 0 ? (height - 2 * padding) / spanY : Double.MAX_VALUE);
                zoom = (float) (Math.log(fit) / Math.log(2));
            }
            return new CameraPosition(center, zoom);
        };
    }
}
