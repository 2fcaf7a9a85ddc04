/*
 * Chooses a model for a value's class: it builds the model registered with MGObjectFactory for
 * that class and otherwise returns a plain MGBasicTypeModel<Object>. The model is returned
 * uninitialised, so callers must call init() on it.
 */
package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.impl.base.MGObjectFactory;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public final class MGModelFactory {
    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Public API ---------------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    public static IMGModel create(Class interfaceClass) {
        return MGObjectFactory.getFactory().getFactory(interfaceClass) != null ?
                (IMGModel) MGObjectFactory.getFactory().create(interfaceClass) :
                new MGBasicTypeModel<Object>();
    }
}
