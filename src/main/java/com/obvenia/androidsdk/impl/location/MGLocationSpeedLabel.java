/*
 * Label showing the current speed converted from meters per second to the speed unit with one
 * decimal, so 3.46 prints as "3.5". Unlike the coordinate labels, it always prints a value.
 */
package com.obvenia.androidsdk.impl.location;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.unit.MGUnitUtility;

public class MGLocationSpeedLabel extends MGLocationLabel {

  public MGLocationSpeedLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public String getValue() {
    MGLocationModel mgLocationModel = (MGLocationModel)getModel();
    double speed = mgLocationModel.getSpeed();
    return String.format("%2.1f", MGUnitUtility.mpsToCurrentSpeedUint(speed));
  }

}
