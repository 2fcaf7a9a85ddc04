/*
 * Abstract base for path profile views. initView resets the cached state, switches to software
 * rendering, initializes from the selected path and listens to the user path model. It then adds
 * one graph object each for the selected and user paths, built through the createGraphObject and
 * getProfile hooks. A path model change drops the cached data rect and, outside recording, refits
 * the viewport to it; a user path that has grown past previousLength repaints only the new strip.
 */
package com.obvenia.mypaths.profile;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.graph.MGPolyLinesGraphObject;
import com.obvenia.androidsdk.impl.ui.MGView;
import com.obvenia.androidsdk.impl.unit.MGUnitSettingsModel;
import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

import java.util.List;

abstract public class MGMPGenericPathProfileView extends MGView {
	private MG2DRect dataRect;
	private double previousLength;
	
	public MGMPGenericPathProfileView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public MGMPGenericPathProfileView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MGMPGenericPathProfileView(Context context) {
		super(context);
	}

	@Override
	public void initView() {
		// A null data rect makes subclasses rebuild it on the next getDataRect.
		dataRect = null;
		// Negative means no previous length, which turns off the partial repaint in modelChanged.
		previousLength = -1.0;
		super.initView();
		
		//software rendering
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		
		//initial update from the selected path
		init(MGMPPathsSelectionModel.getInstance().getSelectedPathModel());
		//listen to current user path
		//and show profile for current path
		MGMPPathsSelectionModel.getInstance().getUserPathModel().addModelListener(this);
		//add profile graph objects for both paths
		addProfileGraphObject(MGMPPathsSelectionModel.getInstance().getSelectedPathModel());
		addProfileGraphObject(MGMPPathsSelectionModel.getInstance().getUserPathModel());
	}
	
	@Override
	public MG2DRect getDataRect() {
		return dataRect;
	}
	
	public void setDataRect(MG2DRect dataRect) {
		this.dataRect = dataRect;
	}
	
	protected boolean hasProfile() {
		MGMPPathsSelectionModel model = MGMPPathsSelectionModel.getInstance();
		// Needs both models present and at least one path with more than one point.
		return model != null && model.getSelectedPathModel() != null && model.getUserPathModel() != null
				&& (model.getSelectedPathModel().getPoints().size() > 1 || model.getUserPathModel().getPoints().size() > 1);
	}
	
	protected void updateCurrentPath() {
		// Clears the cache first so the overridden getDataRect rebuilds it from the current paths;
		// while recording, the viewport is left untouched.
		setDataRect(null);
		if(!"RECORDING".equals(MGSystemModeModel.getInstance().getCurrentMode())) {
			MG2DRect dataRect = getDataRect();
			if(dataRect != null) {
				IMGViewSettingsModel model = getSettingsModel();
				MG2DRect viewport = model.getViewport();
				double zoom = getMinZoom();
				viewport.origin.x = dataRect.origin.x;
				viewport.origin.y = dataRect.origin.y;
				model.setZoom(zoom);
			}
		}
	}
	
	protected double getLengthInMeterEquivalent(MGMPPathModel selectedPathModel, MGMPPathModel userPathModel) {
		String unitMeterEquivalent = MGUnitSettingsModel.getInstance().getDistanceUnitMeterEquivalent();
		double meterLen1 = MGUnitUtility.metersToUnit(selectedPathModel.getLength(), unitMeterEquivalent); 
		double meterLen2 = MGUnitUtility.metersToUnit(userPathModel.getLength(), unitMeterEquivalent);
		// Returns the longer of the two path lengths after metersToUnit conversion to the
		// configured distance unit.
		return Math.max(meterLen1, meterLen2);
	}
	
	protected void addProfileGraphObject(MGMPPathModel pathModel) {
		// A null profile adds no graph object.
		List points = getProfile(pathModel);
		if(points != null) {
			MGPolyLinesGraphObject gObject = createGraphObject(pathModel);
			gObject.setPoints(points);
			addGraphObject(gObject);
		}		
	}
	
	@Override
	public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
		if(firingModel instanceof MGMPPathModel) {
			//tell it to update the point again
			updateCurrentPath();
			
			//get the rectangle portion of the elevation need to be updated
			//thus ignoring the need to update the entire view everytime we move
			MGMPPathModel userPathModel = MGMPPathsSelectionModel.getInstance().getUserPathModel();
			// E.g. previousLength 1000 and length 1200: both x values are projected to view
			// pixels, and only that full-height strip is invalidated.
			if(firingModel == userPathModel && previousLength >= 0.0 && previousLength < userPathModel.getLength()) {
				Point from = getProjection().toView(previousLength, 0.0, this);
				Point to = getProjection().toView(userPathModel.getLength(), 0.0, this);
				Rect rectTodraw = new Rect(from.x, 0, to.x, getHeight());
				invalidate(rectTodraw);
			} else {
				invalidate();
			}
		} else { 
			//other model? tell it to draw
			invalidate();
		}
	}

	@Override
	protected boolean isProcessTouch() {
		// Touch is off here; MGMPPathProfileView turns it on.
		return false;
	}

	abstract protected MGPolyLinesGraphObject createGraphObject(MGMPPathModel pathModel);
	abstract protected List getProfile(MGMPPathModel pathModel);
}
