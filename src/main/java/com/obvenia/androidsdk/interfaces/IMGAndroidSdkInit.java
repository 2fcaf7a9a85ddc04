/*
 * Declares one init hook that takes no arguments and returns nothing.
 */
package com.obvenia.androidsdk.interfaces;

public interface IMGAndroidSdkInit {
    void init();
}
