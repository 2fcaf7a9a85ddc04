/*
 * Label showing the current longitude as text through degreeToString with the flag false, where
 * the latitude label passes true. Empty when there is no location.
 */
package com.obvenia.androidsdk.impl.location;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.type.MG3DCoordinate;

public class MGLocationLongitudeLabel extends MGLocationLabel {

  public MGLocationLongitudeLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public String getValue() {
    MG3DCoordinate cl = ((MGLocationModel)getModel()).getLocation();
    return (cl != null) ? MGUnitUtility.degreeToString(cl.longitude, false) : "";
  }
}
