package com.obvenia.androidsdk.impl.model;

import android.graphics.Color;

/**
 * Implementation of an color model.
 */
public class MGColorModel extends MGBasicTypeModel<Color> {

    /**
     * A colour has no text form, so a description leaves the value as it is.
     */
    @Override
    protected Color valueFromDescription(String description) {
        return null;
    }
}
