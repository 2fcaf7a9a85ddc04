/*
 * Declares the settings of a drawable view. These are aspect ratio, viewport, zoom, stroke width
 * and colour, grid counts, and a highlighted index range with its colour.
 */
package com.obvenia.androidsdk.interfaces.ui;

import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;
import com.obvenia.androidsdk.type.MG2DRect;

public interface IMGViewSettingsModel extends IMGSettingsModel{
	public Double getRatioWH() ;
	public void setRatioWH(Double ratioWH);
	MG2DRect getViewport();
	void setViewport(MG2DRect mgRect);
	Double getZoom();
	void setZoom(Double zoom);
	Integer getLineWidth();
	Integer getLineWidthForScreen();
	void setLineWidth(Integer width);
	Integer getStrokeColor();
	void setStrokeColor(Integer color);
	Double getZoomX();
	Integer getDrawGridX();
	Integer getDrawGridY();
	Integer getNumberGridX();
	Integer getNumberGridY();
	void setDrawGridX(Integer drawGridX);
	void setDrawGridY(Integer drawGridY);
	void setNumberGridX(Integer numberGridX);
	void setNumberGridY(Integer numberGridY);
	/**
	 * Highlight start and end are Integer indices, the same kind of range that
	 * IMGOverlay.getHighlightMapRect takes as ints.
	 */
	public Integer getHighlightStart() ;
	public void setHighlightStart(Integer highlightStart);
	public Integer getHighlightEnd();
	public void setHighlightEnd(Integer highlightEnd);
	Integer getHighlightColor();	
	void setHighlightColor(Integer highlightColor);
	void copySettings(IMGViewSettingsModel settingModel);
}
