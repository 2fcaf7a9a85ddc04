/*
 * Map layer that draws the selected and user paths and turns taps into new points of the selected
 * path while the system mode is "EDITING". A tap on a non-empty path asks the Google route service
 * for a route from the path's last point, and MGMPNetworkAddRoutePoint appends the result later.
 * The first point of an empty path is added at once.
 */
package com.obvenia.mypaths.maps;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.google.MGGoogleServiceApi;
import com.obvenia.androidsdk.impl.maps.MGOverlay;
import com.obvenia.androidsdk.impl.maps.MGOverlayLayerView;
import com.obvenia.androidsdk.impl.path.MGRoutePoint;
import com.obvenia.androidsdk.impl.ui.MGView;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGTextField;
import com.obvenia.androidsdk.type.MG2DCoordinate;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

import java.util.List;

public class MGMPMapOverlayView extends MGOverlayLayerView {
	public MGMPMapOverlayView(Context context) {
		super(context);
	}

	public MGMPMapOverlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MGMPMapOverlayView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public IMGModel modelToInit() {
		return MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
	}

	@Override
	public void initView() {
		super.initView();

		// The selected path's overlay is added before the user path's; both get their settings
		// through MGMPPathOverlay.
		MGOverlay pathOverlay = (MGOverlay) (new MGMPPathOverlay()).initWithData(MGMPPathsSelectionModel.getInstance().getSelectedPathModel());
		addOverlay(pathOverlay);

		MGOverlay userPathOverlay = (MGOverlay) (new MGMPPathOverlay()).initWithData(MGMPPathsSelectionModel.getInstance().getUserPathModel());
		addOverlay(userPathOverlay);
	}

	@Override
	public void modelChanged(IMGModel model, IMGModel source) {
		// Path models with positive length stop here and skip the base handling; an empty path
		// model or any other model goes to super.
		if (model instanceof MGMPPathModel) {
			if (((MGMPPathModel) model).getLength() > 0) {
				return;
			}
		}
		super.modelChanged(model, source);
	}

	@Override
	protected boolean onTap(MGView.MGTouch touch) {
		// Tapping the map takes focus away from an SDK text field.
		View focusView = MGAndroidSdkUtility.getMainActivity().getCurrentFocus();
		if (focusView != null && focusView instanceof IMGTextField) {
			focusView.clearFocus();
		}
		if ("EDITING".equals(MGSystemModeModel.getInstance().getCurrentMode())) {
			addNewPoint(touch.center);
		}
		// The tap is reported as handled in every mode, editing or not.
		return true;
	}

	protected void addNewPoint(Point point) {
		MG2DCoordinate coordinate = getMapView().getProject().viewToMap(point);

		// Only latitude and longitude come from the tap; the other numeric fields start at zero,
		// and the point is marked as a user point.
		MGRoutePoint newPoint = new MGRoutePoint(coordinate.latitude, coordinate.longitude, 0, 0, 0, 0, 0, MGRoutePoint.MG_ROUTE_POINT_TYPE_USER);
		MGMPPathModel selectedPathModel = MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
		List points = selectedPathModel.getPoints();

		if (points.size() > 0) {
			MGRoutePoint lastPoint = (MGRoutePoint) points.get(points.size() - 1);

			// Route from the last point to the new one is requested from the Google service
			MGMPNetworkAddRoutePoint delegate = (new MGMPNetworkAddRoutePoint()).init(selectedPathModel);
			// newPoint is not added here; the route returned for it is appended by the delegate
			// when the request completes.
			MGGoogleServiceApi.getRoute(lastPoint, newPoint, delegate);
		} else {
			selectedPathModel.addPoint(newPoint);
		}
	}
}
