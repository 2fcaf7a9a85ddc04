package com.obvenia.androidsdk.impl.base;

import com.obvenia.androidsdk.interfaces.base.IMGSingleton;

/**
 * Base of the named singletons; a subclass sets its name in init before it registers itself in
 * MGSingletonManager under that name.
 */
public abstract class MGSingleton implements IMGSingleton {

    /**
     * Null until setName is called; getName returns the last value set.
     */
    private String name;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
