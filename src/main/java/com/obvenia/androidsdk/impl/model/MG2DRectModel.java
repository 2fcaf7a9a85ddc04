package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.type.MG2DPoint;

/**
 * Implementation of an 2D Rectangle
 */
public class MG2DRectModel extends MGBasicTypeModel<MG2DPoint> {
}
