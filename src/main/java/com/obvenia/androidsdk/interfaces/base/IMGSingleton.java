/*
 * A singleton-style object that is identified by its name.
 */
package com.obvenia.androidsdk.interfaces.base;

public interface IMGSingleton {
    String getName();
}
