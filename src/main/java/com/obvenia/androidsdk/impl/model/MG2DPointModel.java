package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.type.MG2DPoint;

/**
 * Implementation of the 2D Point Model
 */
public class MG2DPointModel extends MGBasicTypeModel<MG2DPoint> {

    /**
     * A point has no text form, so a description leaves the value as it is.
     */
    @Override
    protected MG2DPoint valueFromDescription(String description) {
        return null;
    }
}
