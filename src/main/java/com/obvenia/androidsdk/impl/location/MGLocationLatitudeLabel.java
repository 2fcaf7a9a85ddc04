/*
 * Label showing the current latitude as text through degreeToString with the flag true, where the
 * longitude label passes false. Empty when there is no location.
 */
package com.obvenia.androidsdk.impl.location;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.type.MG3DCoordinate;

public class MGLocationLatitudeLabel extends MGLocationLabel {

  public MGLocationLatitudeLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public String getValue() {
    MG3DCoordinate cl = ((MGLocationModel)getModel()).getLocation();
    return (cl != null) ? MGUnitUtility.degreeToString(cl.latitude, true) : "";
  }
  
}
