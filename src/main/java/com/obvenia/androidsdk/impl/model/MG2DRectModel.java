package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.type.MG2DRect;

/**
 * Implementation of an 2D Rectangle
 */
public class MG2DRectModel extends MGBasicTypeModel<MG2DRect> {

    /**
     * A rectangle has no text form, so a description leaves the value as it is.
     */
    @Override
    protected MG2DRect valueFromDescription(String description) {
        return null;
    }
}
