package com.obvenia.androidsdk.interfaces.base;

import java.util.Collection;

public interface IMGObjectManager<T> extends IMGSingleton {

    /**
     * Method names are spelled as they are here; implementations must match them exactly.
     */
    void addObjet(T obj, Object key);
    void removeObjec(Object key);

    T getObject(Object key);
    Collection<Object> getAllKeys();
    IMGObjectManager<T> init(String name);
}
