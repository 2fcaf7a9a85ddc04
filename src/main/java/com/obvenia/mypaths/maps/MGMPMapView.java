/*
 * Map view subclass that adds nothing: each constructor passes its arguments straight to
 * MGMapView.
 */
package com.obvenia.mypaths.maps;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.maps.MGMapView;

public class MGMPMapView extends MGMapView {

	public MGMPMapView(Context context) {
		super(context);
	}

	public MGMPMapView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public MGMPMapView(Context context, AttributeSet attributeSet, int arg) {
		super(context, attributeSet, arg);
	}
}
