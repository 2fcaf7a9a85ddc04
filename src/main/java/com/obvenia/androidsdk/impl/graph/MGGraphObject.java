/*
 * Supplies default drawing attributes and a rotation helper for graph objects. Color and line
 * width come from the drawable view's settings model, falling back to transparent and to a
 * screen-scaled width when the view has no model. The pattern defaults to null and removed() does
 * nothing, so subclasses override only what they need. transform rotates a point about a center by
 * an angle in radians and then mirrors it through that center.
 */
package com.obvenia.androidsdk.impl.graph;

import android.graphics.Color;

import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.interfaces.graph.IMGGraphObject;
import com.obvenia.androidsdk.interfaces.ui.IMGDrawableView;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DPoint;

public abstract class MGGraphObject implements IMGGraphObject {

  public MGGraphObject() {

  }

  public void removed() {

  }

  public int getColor(IMGDrawableView drawableView) {
    IMGViewSettingsModel settingsModel = drawableView.getSettingsModel();
    return (settingsModel != null) ? settingsModel.getStrokeColor() : Color.TRANSPARENT;
  }

  public float[] getPattern() {
    return null;
  }

  public int getLineWidth(IMGDrawableView drawableView) {
    IMGViewSettingsModel settingsModel = drawableView.getSettingsModel();
    // With no settings model, the width is SCREEN_COEFFICIENT rounded to the nearest int by adding
    // 0.5 and truncating, so 1.5 gives 2.
    return (settingsModel != null) ? settingsModel.getLineWidthForScreen() : (int) (MGViewSettingsModel.SCREEN_COEFFICIENT + 0.5f);
  }

  public MG2DPoint transform(double px, double py, double cx, double cy, double move) {
    double cos = Math.cos(move);
    double sin = Math.sin(move);
    double dx = px - cx;
    double dy = py - cy;
    double rx = dx * cos - dy * sin;
    double ry = dx * sin + dy * cos;
    // Subtracting the rotated offset mirrors the point through the center, so with move 0 the
    // point (cx+1, cy) maps to (cx-1, cy), which makes the whole step a rotation by move plus pi.
    MG2DPoint point = new MG2DPoint().init(cx - rx, cy - ry);

    return point;
  }

}
