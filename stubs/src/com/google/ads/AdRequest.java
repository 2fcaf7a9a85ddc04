// Stand-in for the legacy AdMob SDK (not served by any registry here): an ad request that
// nothing sends.
package com.google.ads;

public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    public AdRequest addTestDevice(String device) {
        return this;
    }
}
