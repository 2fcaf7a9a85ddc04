package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.type.MG2DRect;

/**
 * Implementation of the 2D Point Model
 */
public class MG2DPointModel extends MGBasicTypeModel<MG2DRect> {
}
