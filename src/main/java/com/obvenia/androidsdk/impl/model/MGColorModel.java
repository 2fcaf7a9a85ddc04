package com.obvenia.androidsdk.impl.model;

import android.graphics.Color;

/**
 * Implementation of an color model.
 */
public class MGColorModel extends MGBasicTypeModel<Color> {
}
