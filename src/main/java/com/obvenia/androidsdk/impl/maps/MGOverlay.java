/*
 * A base overlay that is also a model. It listens to an optional data model and passes its changes
 * on to its own listeners. It also follows the highlight range of view settings models, so it can
 * record which map area needs redrawing in lastUpdateRect. Here, bounds and the highlight area
 * return null and drawing does nothing.
 */
package com.obvenia.androidsdk.impl.maps;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.obvenia.androidsdk.impl.model.MGModel;
import com.obvenia.androidsdk.interfaces.maps.IMGOverlay;
import com.obvenia.androidsdk.interfaces.maps.IMGOverlayLayerView;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DRect;

/**
 * Base class of a map overlay. Map overlay are defined by drawing method and a map coordinate.
 * 
 *
 */
public class MGOverlay extends MGModel implements IMGOverlay {
    private IMGModel dataModel;
    private MG2DRect lastUpdateRect;

    /**
     * The current highlight offsets; -1 means there is no highlight.
     */
    int startHighlight;
    int endHighlight;

    public MGOverlay() {
    }
    
    /**
     * Must be called before use. With a data model, it registers as a listener and notifies once
     * at once; with null, nothing is registered.
     */
    public IMGOverlay initWithData(IMGModel dataModel) {
        super.init();

        this.dataModel = dataModel;
        lastUpdateRect = null;
        
        startHighlight = -1;
        endHighlight = -1;

        if (dataModel != null) {
            this.dataModel.addModelListener(this);
            update();
        }
        
        return this;
    }

    public IMGModel getDataModel() {
        return dataModel;
    }
    
	public MG2DRect getBounds() {
		return null;
	}

	public void drawRect(IMGOverlayLayerView mapView, Rect mapRect, Canvas canvas, IMGViewSettingsModel viewSettingsModel) {
		
	}

	public MG2DRect getHighlightMapRect(int startOffset, int endOffset) {
		return null;
	}

	/**
	 * Detaches from the data model before the base removal, so later data changes no longer reach
	 * this overlay.
	 */
	public void remove() {
		if (dataModel != null) {
			dataModel.removeModelListener(this);
			dataModel = null;		
		}
		
		super.remove();
	}

	public void update() {
		notifyModelChanged(this);
	}
	
	/**
	 * The overlay's own settings model wins; the layer view's model is used only when the overlay
	 * has none.
	 */
	public IMGViewSettingsModel getViewSettingsModel(IMGOverlayLayerView view) {
		IMGViewSettingsModel viewSettingsModel = null;
		
		viewSettingsModel = (IMGViewSettingsModel) getSettingsModel(); 
		
		if (viewSettingsModel == null) {
			viewSettingsModel = view.getSettingsModel();
		}
		
		return viewSettingsModel;
	}
	
	public MG2DRect getLastUpdateRect() {
		return lastUpdateRect;
	}

	public void setLastUpdateRect(MG2DRect mapRect) {
		this.lastUpdateRect = mapRect;
	}

	/**
	 * View settings changes update the highlight, and any other model change is passed on through
	 * update().
	 */
	public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
		if (firingModel instanceof IMGViewSettingsModel) {
			IMGViewSettingsModel viewSettingsModel = (IMGViewSettingsModel)firingModel;

            int startOffset = viewSettingsModel.getHighlightStart();
            int endOffset = viewSettingsModel.getHighlightEnd();
            
            if (startOffset >= 0 && endOffset >= 0) {
            	// The redraw area covers both the old and the new range. For example, old 5–8 and
            	// new 10–12 give 5–12, so both highlights are repainted. Only after that is the
            	// new range stored.
            	startHighlight = startHighlight >= 0 ? Math.min(startHighlight, startOffset) : startOffset;
            	endHighlight = endHighlight >= 0 ? Math.max(endHighlight, endOffset) : endOffset;
	
                MG2DRect currentRect = getHighlightMapRect(startHighlight, endHighlight);
                
                startHighlight = startOffset;
            	endHighlight = endOffset;
            	
            	setLastUpdateRect(currentRect);
    			notifyModelChanged(this);
            }
            else {
            	// A negative offset clears the highlight and records a null update rect before
            	// listeners are notified.
            	endHighlight = -1;
            	startHighlight = -1;
            	setLastUpdateRect(null);
    			notifyModelChanged(this);
            }
		}
		else {
			update();
		}
	}

}
