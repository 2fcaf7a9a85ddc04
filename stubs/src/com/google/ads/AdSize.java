// Stand-in for the legacy AdMob SDK (not served by any registry here): banner sizes.
package com.google.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
