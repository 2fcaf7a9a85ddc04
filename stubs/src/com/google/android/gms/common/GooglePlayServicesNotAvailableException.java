// Stand-in for Google Play services (not served by any registry here): the exception
// MapsInitializer declares; this stand-in never throws it.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
