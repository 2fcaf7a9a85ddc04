/*
 * Concrete elevation profile view for the selected and user paths. It sets a dashed white paint
 * for a position marker, along with default zoom, stroke colour, line width, grids and a
 * unit-dependent width ratio. The data rect is built lazily from the altitude range of both paths,
 * and its width is the longer converted length. Unit changes reset the ratio, viewport changes
 * publish the visible index range of the selected profile to MGMPActivePathPortionModel, and
 * onDraw marks the last user profile point with a vertical line.
 */
package com.obvenia.mypaths.profile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;

import com.obvenia.androidsdk.constants.MGConstantsUi;
import com.obvenia.androidsdk.impl.graph.MGPolyLinesGraphObject;
import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.impl.unit.MGUnitSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewProjection;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DPoint;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.androidsdk.type.MG2DSize;
import com.obvenia.androidsdk.type.MG3DCoordinate;
import com.obvenia.androidsdk.type.MG3DPoint;
import com.obvenia.mypaths.model.MGMPActivePathPortionModel;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;
import com.obvenia.mypaths.model.MGMPUserPathModel;

import java.util.List;

public class MGMPPathProfileView extends MGMPGenericPathProfileView {
	/**
	 * Used when the distance unit is "m"; any other unit gets the imperial ratio.
	 */
	public static final double MG_PROFILE_RATIOWH_METRIC = 0.3;
	public static final double MG_PROFILE_RATIOWH_IMPERIAL = 0.9;
	/**
	 * Tolerance used by MGMPElevationProfileViewSettingsModelListener when comparing doubles.
	 */
	public static final double MGMP_EPSILON = 0.0000001;
	
	private double defaultZoom = 0.1;
	private Paint paint = new Paint();
	
	public MGMPPathProfileView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MGMPPathProfileView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MGMPPathProfileView(Context context) {
		super(context);
	}

	@Override
	public void initView() {
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeWidth(1.0f);
		paint.setColor(Color.WHITE);
		// Dashes of 3 on and 2 off.
		paint.setPathEffect(new DashPathEffect(new float[]{3,2}, 0));
		
		super.initView();
		
		IMGViewSettingsModel model = getSettingsModel();
		model.setZoom(defaultZoom);
		model.setStrokeColor(Color.GREEN);
		model.setLineWidth(2);
		model.setRatioWH("m".equals(MGUnitSettingsModel.getInstance().getDistanceUnitMeterEquivalent()) ? MG_PROFILE_RATIOWH_METRIC : MG_PROFILE_RATIOWH_IMPERIAL);
		model.setDrawGridX(MGConstantsUi.MG_GRIDX_TYPE_BOTTOM);
		model.setNumberGridX(5);
		model.setDrawGridY(MGConstantsUi.MG_GRIDY_TYPE_LEFT);
		model.setNumberGridY(3);
		
		MGUnitSettingsModel.getInstance().addModelListener(this);
	}
	
	@Override
	public MG2DRect getDataRect() {
		MG2DRect dataRect = super.getDataRect();
		// Built only when no rect is cached and hasProfile holds; otherwise the cached rect or
		// null is returned.
		if(dataRect == null && hasProfile()) {
			MGMPPathModel selectedPathModel = MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
			MGMPPathModel userPathModel = MGMPPathsSelectionModel.getInstance().getUserPathModel();
			
			MG3DCoordinate selectedLeftBottom = selectedPathModel.getLeftBottomFrontPoint();
			MG3DCoordinate userLeftBottom = userPathModel.getLeftBottomFrontPoint();
			MG3DCoordinate selectedRightTop = selectedPathModel.getRightTopRearPoint();
			MG3DCoordinate userRightTop = userPathModel.getRightTopRearPoint();
			
			// The left edge stays at 0.
			double minX = 0.0;
			double minY = 0.0;
			double maxY = 0.0;
			// An empty path's bounds are ignored; e.g. selected 100–300 and user 150–350 give minY
			// 100, maxY 350, h 250.
			if(selectedPathModel.getPoints().isEmpty()) {
				minY = userLeftBottom.altitude;
				maxY = userRightTop.altitude;
			} else if(userPathModel.getPoints().isEmpty()) {
				minY = selectedLeftBottom.altitude;
				maxY = selectedRightTop.altitude;
			} else {
				minY = Math.min(selectedLeftBottom.altitude, userLeftBottom.altitude);
				maxY = Math.max(userRightTop.altitude, selectedRightTop.altitude);
			}
			
			double h = maxY - minY;
			double w = getLengthInMeterEquivalent(selectedPathModel, userPathModel);
			
			dataRect = (new MG2DRect()).init((new MG2DPoint()).init(minX, minY), (new MG2DSize()).init(w, h));
			setDataRect(dataRect);
		}
		return dataRect;
	}

	@Override
	protected MGPolyLinesGraphObject createGraphObject(
			MGMPPathModel pathModel) {
		// User paths get the user graph object, all others the plain one.
		return (pathModel instanceof MGMPUserPathModel) ? new MGMPUserProfileGraphObject() : new MGMPProfileGraphObject();
	}

	@Override
	protected List getProfile(MGMPPathModel pathModel) {
		return pathModel.getProfile();
	}

	@Override
	public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
		if(firingModel instanceof MGMPPathModel) {
			super.modelChanged(firingModel, changeSource);
		} else if(firingModel instanceof MGUnitSettingsModel) {
			if("m".equals(((MGUnitSettingsModel)firingModel).getDistanceUnitMeterEquivalent())) {
				getSettingsModel().setRatioWH(MG_PROFILE_RATIOWH_METRIC);
			} else {
				getSettingsModel().setRatioWH(MG_PROFILE_RATIOWH_IMPERIAL);
			}
			invalidate();
		} else if(firingModel instanceof MGViewSettingsModel) {
			// Viewport changes always use the selected path's profile, not the user path's.
			MGMPPathModel pathModel = MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
			List profile = pathModel.getProfile();
			processViewport(profile);
			invalidate();
		} else {
			invalidate();
		}
	}

	/**
	 * Maps the view corners to data coordinates and finds the profile index range covering the
	 * visible x span plus one point past each side. E.g. x values 0,10,20,30,40 with a visible
	 * range of 15–25: the first loop leaves start 3, the step gives 1; the second loop leaves end
	 * 1, the step gives 3. Indices 1–3 cover x 10–30.
	 */
	protected void processViewport(List profile) {
		if(profile.size() > 0) {
			MG2DPoint fromView = getProjection().fromView(0, 0, this);
			MG2DPoint toView = getProjection().fromView(getWidth(), getHeight(), this);
			boolean proceed = true;
			int start = 0;
			int end = profile.size() - 1;
			// Stops at the first point at or right of the left edge; after the loop start is one
			// past it (or, if none was found, on the last point), and the step below moves it to the
			// point before, just off screen.
			for(start = 0, proceed = true;proceed && start < profile.size() - 1;start++) {
				MG3DPoint point = (MG3DPoint)profile.get(start);
				proceed = point.x < fromView.x; 
			}
			start = Math.max(0, start - (proceed ? 1 : 2));
			
			// Scans from the end down to start for the last point not past the right edge; after
			// the loop end is one before it (or, if none was found, on start), and it is then moved
			// to the point after, just past the edge, within bounds.
			for(proceed = true;proceed && end > start;end--) {
				MG3DPoint point = (MG3DPoint)profile.get(end);
				proceed = point.x > toView.x; 
			}
			end = Math.min(end + (proceed ? 1 : 2), profile.size() - 1);
			
			MGMPActivePathPortionModel activePortionModel = MGMPActivePathPortionModel.getInstance(); 
			// Sets the portion only when either index changed.
			if(activePortionModel.getStartIndex().intValue() != start || activePortionModel.getEndIndex().intValue() != end)
				activePortionModel.setActivePortion(start, end);
			
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		List profile = getProfile(MGMPPathsSelectionModel.getInstance().getUserPathModel());
		// Needs at least two user points; the dashed line spans the full view height at the
		// projected x of the last point.
		if(profile.size() > 1) {
			IMGViewProjection projection = getProjection();
			MG3DPoint point = (MG3DPoint)profile.get(profile.size() - 1);
			Point convertedPoint = projection.toView(point.x, point.y, this);
			canvas.drawLine(convertedPoint.x, 0, convertedPoint.x, getHeight(), paint);
		}
	}

	@Override
	protected boolean isProcessTouch() {
		// Unlike the base view, touch is processed here.
		return true;
	}
	
	//treat a size change as a change of the selected path
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		MGMPPathModel pathModel = MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
		// The path-model branch drops the cached data rect, refits the viewport outside recording
		// and repaints.
		modelChanged(pathModel, pathModel);
		super.onSizeChanged(w, h, oldw, oldh);
	}
}
