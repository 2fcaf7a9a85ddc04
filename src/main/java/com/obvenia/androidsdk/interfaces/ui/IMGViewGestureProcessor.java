package com.obvenia.androidsdk.interfaces.ui;

/*
 * Marker for the object that processes the gestures of an IMGDrawableView.
 */
public interface IMGViewGestureProcessor {

}
