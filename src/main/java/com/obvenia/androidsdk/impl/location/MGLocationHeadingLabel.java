/*
 * Label showing the moving direction in whole degrees, but only within the half its view name
 * selects: "HEADING_DOWN" shows angles above MG_HEADING_EST up to MG_HEADING_WEST, "HEADING_UP"
 * the rest, and any other name shows nothing.
 */
package com.obvenia.androidsdk.impl.location;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.constants.MGConstantsUi;

public class MGLocationHeadingLabel extends MGLocationLabel {

  public MGLocationHeadingLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public String getValue() {
    MGLocationModel locationModel = (MGLocationModel)getModel();
    // The int cast binds before %, so the fraction is dropped before the angle wraps at
    // MG_HEADING_FULL_ROUND.
    int angle = (int)locationModel.getMovingDirection() % MGConstantsUi.MG_HEADING_FULL_ROUND;

    boolean needToShow = false;
    if("HEADING_DOWN".equals(getViewName())) {
      needToShow = (MGConstantsUi.MG_HEADING_EST < angle && angle <= MGConstantsUi.MG_HEADING_WEST);
    } else if("HEADING_UP".equals(getViewName())) {
      needToShow = (angle <= MGConstantsUi.MG_HEADING_EST || MGConstantsUi.MG_HEADING_WEST < angle);
    }
    
    return (needToShow) ? String.format("%d", angle) : "";
  }
}
