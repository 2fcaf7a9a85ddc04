package com.obvenia.androidsdk.interfaces.maps;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DRect;

/**
 * The IMGOverlay is an extension of the IMGModel that can be drawn on a map.
 */
public interface IMGOverlay extends IMGModel{

	/**
	 * Builds the overlay around a data model; getDataModel returns that model.
	 */
	IMGOverlay initWithData(IMGModel dataModel);
	
	/**
	 * Check the changed of the data or setting and fire listener about the change
	 */
	void update();
	
	/**
	 * Settings are looked up per layer view, so one overlay can be drawn differently on different
	 * layers.
	 */
	IMGViewSettingsModel getViewSettingsModel(IMGOverlayLayerView overlayLayerView);
	
	IMGModel getDataModel();
	
	/**
	 * @return the map bounds of the overlay data
	 */
	MG2DRect getBounds();
	
	/**
	 * Draw rect of map bounds, and set the lastUpdateRect.
	 */
	void drawRect(IMGOverlayLayerView olView, Rect rect, Canvas canvas, IMGViewSettingsModel settingsModel);
	
	/**
	 * Map rectangle most recently drawn, as recorded by drawRect.
	 */
	MG2DRect getLastUpdateRect() ;
	void setLastUpdateRect(MG2DRect lastUpdateRect);
	
	/**
	 * @return The MapRect the data should be drawn.
	 */
	MG2DRect getHighlightMapRect(int start, int end);

}
