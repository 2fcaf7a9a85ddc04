/*
 * Stores the drawing settings of a view as keyed entries in the inherited setting store, using
 * getSetting and setSetting: line width, stroke colour, zoom, width/height ratio, viewport, grid
 * flags and counts, and highlight colour and range. Each getter casts the stored Object to its
 * type, so a value of another type under a key raises a ClassCastException. init writes defaults
 * after the parent's own init, and copySettings pulls every value from another model. Two getters
 * derive values instead of reading them directly: a screen line width and the zoom scaled by the
 * ratio.
 */
package com.obvenia.androidsdk.impl.model;

import android.graphics.Color;

import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DPoint;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.androidsdk.type.MG2DSize;

public class MGViewSettingsModel extends MGSettingsModel implements IMGViewSettingsModel {

    // ###############################
    // CONSTANTS
    // ###############################

    public static float SCREEN_COEFFICIENT = 1f;

    // ###############################
    // FACTORIES
    // ###############################

    @Override
    public IMGModel init() {
        super.init();
        setZoom(1d);
        setRatioWH(1d);
        setViewport(new MG2DRect().init(new MG2DPoint().init(0d, 0d), new MG2DSize().init(10d, 10d)));
        setLineWidth(1);
        setStrokeColor(Color.BLACK);
        setHighlightColor(Color.RED);
        setHighlightStart(-1);
        setHighlightEnd(-1);
        // init sets no value for NGRIDX or NGRIDY, so getNumberGridX and getNumberGridY return
        // whatever getSetting gives for an absent key until they are set or copied in.
        setDrawGridX(0);
        setDrawGridY(0);
        return this;
    }

    @Override
    public void copySettings(IMGViewSettingsModel newModel) {
        // The twelve copies run between setModelChangedFiring(false) and
        // setModelChangedFiring(true). If any getter or setter throws part-way, the second call is
        // not reached and firing stays switched off.
        setModelChangedFiring(false);
        setLineWidth(newModel.getLineWidth());
        setStrokeColor(newModel.getStrokeColor());
        setZoom(newModel.getZoom());
        setRatioWH(newModel.getRatioWH());
        setDrawGridX(newModel.getDrawGridX());
        // The grid counts are copied even though init never seeds them, so the source model must
        // hold values of the expected types under those keys.
        setNumberGridX(newModel.getNumberGridX());
        setDrawGridY(newModel.getDrawGridY());
        setNumberGridY(newModel.getNumberGridY());
        setHighlightColor(newModel.getHighlightColor());
        setHighlightStart(newModel.getHighlightStart());
        setHighlightEnd(newModel.getHighlightEnd());
        setViewport(newModel.getViewport());
        setModelChangedFiring(true);
    }

    // ###############################
    // LINE WIDTH
    // ###############################

    @Override
    public Integer getLineWidth() {
        return (Integer) getSetting("LINE_WIDTH");
    }

    @Override
    public Integer getLineWidthForScreen() {
        // Scales the stored width by SCREEN_COEFFICIENT and rounds by adding 0.5 before the int
        // cast. Width 3 with a coefficient of 1.5 gives 4.5 + 0.5 = 5.0, so 5. With the default
        // coefficient of 1 the width is unchanged. A null width fails when it is unboxed.
        return (int) ((SCREEN_COEFFICIENT * getLineWidth()) + 0.5f);
    }

    @Override
    public void setLineWidth(Integer operation) {
        setSetting(operation, "LINE_WIDTH");
    }

    // ###############################
    // STROKE COLOR
    // ###############################

    @Override
    public Integer getStrokeColor() {
        return (Integer) getSetting("STROKE_COLOR");
    }

    @Override
    public void setStrokeColor(Integer colorValue) {
        setSetting(colorValue, "STROKE_COLOR");
    }

    // ###############################
    // ZOOM
    // ###############################

    @Override
    public Double getZoom() {
        return (Double) getSetting("ZOOM");
    }

    @Override
    public void setZoom(Double zoomValue) {
        setSetting(zoomValue, "ZOOM");
    }

    @Override
    public Double getZoomX() {
        // Multiplies ZOOM by RATIOWH: zoom 2 and ratio 1.5 give 3.0. With init's defaults both are
        // 1, giving 1.0. Either value being null fails on unboxing.
        return getZoom() * getRatioWH();
    }

    @Override
    public Double getRatioWH() {
        return (Double) getSetting("RATIOWH");
    }

    @Override
    public void setRatioWH(Double value) {
        setSetting(value, "RATIOWH");
    }

    // ###############################
    // VIEWPORT
    // ###############################

    @Override
    public MG2DRect getViewport() {
        return (MG2DRect) getSetting("VIEWORT");
    }

    @Override
    public void setViewport(MG2DRect viewport) {
        setSetting(viewport, "VIEWORT");
    }

    // ###############################
    // GRID X
    // ###############################

    @Override
    public Integer getDrawGridX() {
        return (Integer) getSetting("GRIDX");
    }

    @Override
    public void setDrawGridX(Integer value) {
        setSetting(value, "GRIDX");
    }

    @Override
    public Integer getNumberGridX() {
        return (Integer) getSetting("NGRIDX");
    }

    @Override
    public void setNumberGridX(Integer value) {
        setSetting(value, "NGRIDX");
    }

    // ###############################
    // GRID Y
    // ###############################

    @Override
    public Integer getDrawGridY() {
        return (Integer) getSetting("GRIDY");
    }

    @Override
    public void setDrawGridY(Integer value) {
        setSetting(value, "GRIDY");
    }

    @Override
    public Integer getNumberGridY() {
        return (Integer) getSetting("NGRIDY");
    }

    @Override
    public void setNumberGridY(Integer value) {
        setSetting(value, "NGRIDY");
    }

    // ###############################
    // HIGHLIGHT
    // ###############################

    @Override
    public Integer getHighlightColor() {
        return (Integer) getSetting("HIGHLIGHT_COLOR");
    }

    @Override
    public void setHighlightColor(Integer value) {
        setSetting(value, "HIGHLIGHT_COLOR");
    }

    @Override
    public Integer getHighlightStart() {
        return (Integer) getSetting("HIGHLIGHT_START");
    }

    @Override
    public void setHighlightStart(Integer value) {
        setSetting(value, "HIGHLIGHT_START");
    }

    @Override
    public Integer getHighlightEnd() {
        return (Integer) getSetting("HIGHLIGHT_END");
    }

    @Override
    public void setHighlightEnd(Integer value) {
        setSetting(value, "HIGHLIGHT_END");
    }
}
