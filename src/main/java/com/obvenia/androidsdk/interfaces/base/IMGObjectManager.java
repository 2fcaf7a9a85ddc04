/*
 * A named singleton registry of objects of one type, stored and fetched by key and set up through
 * init with a name.
 */
package com.obvenia.androidsdk.interfaces.base;

import java.util.Collection;

public interface IMGObjectManager<T> extends IMGSingleton {

    void addObject(T obj, Object key);
    void removeObject(Object key);

    T getObject(Object key);
    Collection<Object> getAllKeys();
    IMGObjectManager<T> init(String name);
}
