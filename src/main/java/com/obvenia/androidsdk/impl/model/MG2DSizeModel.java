package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.type.MG2DSize;

/**
 * Implementation of a 2D Size Model.
 */
public class MG2DSizeModel extends MGBasicTypeModel<MG2DSize> {

    /**
     * A size has no text form, so a description leaves the value as it is.
     */
    @Override
    protected MG2DSize valueFromDescription(String description) {
        return null;
    }
}
