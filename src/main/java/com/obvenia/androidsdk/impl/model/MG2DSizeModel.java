package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.type.MG2DSize;

/**
 * Implementation of a 2D Size Model.
 */
public class MG2DSizeModel extends MGBasicTypeModel<MG2DSize> {
}
