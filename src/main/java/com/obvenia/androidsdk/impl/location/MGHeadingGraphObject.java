/*
 * Builds a closed eight-point arrow outline centered in a view and rotated to a heading, for
 * drawing as a polyline. The constructor takes the view center, scales three half-widths by the
 * screen coefficient, and passes each outline point through transform with the heading angle
 * before storing the list. A heading whose integer part is 9999 means the location model's moving
 * direction is used instead, converted to radians and negated.
 */
package com.obvenia.androidsdk.impl.location;

import android.view.View;

import com.obvenia.androidsdk.impl.graph.MGPolyLinesGraphObject;
import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.type.MG2DPoint;

import java.util.ArrayList;
import java.util.List;

public class MGHeadingGraphObject extends MGPolyLinesGraphObject {

  public MGHeadingGraphObject(int units, View view, double moving) {
    super();

    // The view size is read once here, so the arrow keeps the size the view had at construction.
    double cx = view.getWidth() / 2.0;
    double cy = view.getHeight() / 2.0;
    double radiusSmall = 4.0 * MGViewSettingsModel.SCREEN_COEFFICIENT;
    double radiusLarge = 7.0 * MGViewSettingsModel.SCREEN_COEFFICIENT;
    double radiusLittle = 1.0 * MGViewSettingsModel.SCREEN_COEFFICIENT;
    if((int)moving == 9999) {      
      moving = MGUnitUtility.degreeToRadian(MGLocationModel.getInstance().getMovingDirection());
      moving = -1.0 * moving;
    }
    List<MG2DPoint> heading = new ArrayList<MG2DPoint>();
    // The tip is at y = units, the shoulders at radiusLarge + units, and the base at the center.
    // Because transform mirrors through the center, at angle 0 a view 200 high with units 4 puts
    // the tip at y = 196.
    MG2DPoint cp1 = transform(cx - radiusLittle, cy, cx, cy, moving); // left little
    MG2DPoint cp2 = transform(cx - radiusLittle, radiusLarge + units, cx, cy, moving); // left large
    MG2DPoint cp3 = transform(cx - radiusSmall, radiusLarge + units, cx, cy, moving); // left small
    MG2DPoint cp4 = transform(cx, units, cx, cy, moving); // middle
    MG2DPoint cp5 = transform(cx + radiusSmall, radiusLarge + units, cx, cy, moving); // right small
    MG2DPoint cp6 = transform(cx + radiusLittle, radiusLarge + units, cx, cy, moving); // right large
    MG2DPoint cp7 = transform(cx + radiusLittle, cy, cx, cy, moving); // right little
    // The outline repeats the first point so the polyline closes, since it joins consecutive
    // points only.
    MG2DPoint cp8 = transform(cx - radiusLittle, cy, cx, cy, moving); // close left little
    heading.add(cp1);
    heading.add(cp2);
    heading.add(cp3);
    heading.add(cp4);
    heading.add(cp5);
    heading.add(cp6);
    heading.add(cp7);
    heading.add(cp8);
    setPoints(heading);

  }
  
}
