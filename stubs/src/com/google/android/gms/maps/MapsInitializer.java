// Stand-in for the Google Maps Android API v2 (not served by any registry here):
// there is nothing to initialise.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /**
     * Never throws here; the real call can when Play services are missing.
     */
    public static void initialize(Context context) throws GooglePlayServicesNotAvailableException {
    }
}
