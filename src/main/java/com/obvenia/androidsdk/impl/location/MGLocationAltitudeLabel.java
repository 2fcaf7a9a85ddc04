/*
 * Label showing the current altitude converted to the elevation unit, as at least four characters
 * with no decimals; a converted 12.4 prints as "  12". Empty when there is no location.
 */
package com.obvenia.androidsdk.impl.location;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.type.MG3DCoordinate;

public class MGLocationAltitudeLabel extends MGLocationLabel {

  public MGLocationAltitudeLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public String getValue() {
    MG3DCoordinate cl = ((MGLocationModel)getModel()).getLocation();
    return (cl != null) ? String.format("%4.0f", MGUnitUtility.metersToCurrentElevationUnit(cl.altitude)) : "";
  }
  
}
