// Stand-in for the Google Maps Android API v2 (not served by any registry here): no options are read.
package com.google.android.gms.maps;

/**
 * No options can be set, unlike the real builder methods.
 */
public final class GoogleMapOptions {
}
