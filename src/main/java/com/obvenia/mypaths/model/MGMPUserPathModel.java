/*
 * Records the user's own track while the system mode is "RECORDING". It listens to the system mode
 * model from init, subscribes to location updates when recording starts and drops them when it
 * ends. Each location update may become a route point, timed in ms relative to startingTime, if it
 * moved far enough and its computed speed is plausible. Every 300000 ms of relative time a save
 * action runs and the preference's current user path is pointed at this path's uid.
 * prepareRecording either resumes from the selected path or takes the selected path's uid as the
 * reference.
 */
package com.obvenia.mypaths.model;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.action.MGActionManager;
import com.obvenia.androidsdk.impl.location.MGLocationModel;
import com.obvenia.androidsdk.impl.path.MGRoutePoint;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.type.MG3DCoordinate;
import com.obvenia.mypaths.search.MGMPSearchResultItemModel;
import com.obvenia.mypaths.search.MGMPSearchResultModel;

import java.util.Date;
import java.util.List;

public class MGMPUserPathModel extends MGMPPathModel {
	/**
	 * Compared against relativeTime, which is in milliseconds.
	 */
	private static final double AUTO_SAVE_TIME = 300000.0; //save every 5 minutes 
	
	/**
	 * Wall-clock ms that relativeTime counts from; set by clearPoints, by the first added point
	 * and by a resumed recording.
	 */
	private double startingTime;
	/**
	 * Relative time of the last auto save; a negative value makes the next added point trigger a
	 * save.
	 */
	private double lastSaveTime = -1;
	
	@Override
	public IMGModel init() {
		super.init();
		MGSystemModeModel.getInstance().addModelListener(this);
		return this;
	}
	
	@Override
	public void clearPoints() {
		// Resets the time origin so the next recording's relative times start near zero.
		startingTime = (new Date()).getTime();
		super.clearPoints();
	}
	
	@Override
	public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
		// The else below pairs only with the system mode check, so location updates also reach
		// super.modelChanged after being turned into points.
		if(firingModel instanceof MGLocationModel) {
			MGLocationModel loct = (MGLocationModel)firingModel;
			addLocationAsPoint(loct);
		}
		if(firingModel instanceof MGSystemModeModel) {
			if("RECORDING".equals(((MGSystemModeModel)firingModel).getCurrentMode())) {
				//prepare user path model for recording
				prepareRecording();
				MGLocationModel.getInstance().addModelListener(this);
			} else {
				MGLocationModel.getInstance().removeModelListener(this);
			}
		} else
			super.modelChanged(firingModel, changeSource);
	}
	
	protected void addLocationAsPoint(MGLocationModel loct) {
		List<MGRoutePoint> points = getPoints();
		// The first point is always taken; later ones need a distance of at least 1.0 from the
		// last point, in distanceTo's units.
		boolean add = points.isEmpty();
		MGRoutePoint lastAddedPoint = null;
		double distance = 0.0;
		MG3DCoordinate location = loct.getLocation();
		if(!add) {
			lastAddedPoint = points.get(points.size() - 1);
			distance = lastAddedPoint.distanceTo(location);
			add = distance >= 1.0;
		}
		if(add) {
			//get relative time
			double currentMs = (new Date()).getTime();
			// The first point anchors startingTime, so its relative time is 0.
			if(points.isEmpty())
				startingTime = currentMs;
			double relativeTime = currentMs - startingTime;
			
			//compute speed manually
			//and make sure it isn't too big of a difference
			//one reading...
			double calculatedSpeed = loct.getSpeed();
			if(lastAddedPoint != null) {
				// Distance per second; e.g. 5 over 2000 ms gives 2.5, kept only when the reported
				// speed is at least 2.5/3 ≈ 0.83. A reported speed of 0 rejects any movement, and
				// equal timestamps give an infinite speed, which is rejected.
				calculatedSpeed = 1000.0 * distance / (relativeTime - lastAddedPoint.timeInMs);
				add = calculatedSpeed <= 3.0 * loct.getSpeed();
			} 
			if(add) {
				//located a point, create it
				MGRoutePoint newPoint = new MGRoutePoint(location.latitude, location.longitude, location.altitude, 
						relativeTime , distance, loct.getMovingDirection(), calculatedSpeed, MGRoutePoint.MG_ROUTE_POINT_TYPE_GPS);
	
				addPoint(newPoint);
				// The first point after recording starts saves at once; after a save at 0 the next
				// comes at relative time 300000 or later.
				if(lastSaveTime < 0 || (relativeTime >= lastSaveTime + AUTO_SAVE_TIME)) {
					lastSaveTime = relativeTime;
					IMGAction savePath = MGActionManager.getManager().getAction("MGMP_SAVE_ONE_PATH_ACTION");
					if(savePath != null) {
						// Value comes first and key second, the same order as setSetting in the
						// preference model.
						savePath.getContext().setProperty("USER_PATH_MODEL", "MODEL_NAME");
						savePath.execute();
					}
					
					//make sure current user path is pointing to an actual saved one
					MGMPUserPreferenceModel prefModel = MGMPUserPreferenceModel.getInstance();
					// Only writes the preference when it differs from this path's uid.
					if(!this.getUid().equals(prefModel.getCurrentUserPath()))
						prefModel.setCurrentUserPath(getUid());
				}
			}
		}	
	}
	
	protected void prepareRecording() {
		// Forces an auto save on the first point of this recording.
		lastSaveTime = -1.0;
		if(getPoints().isEmpty()) {
			MGMPPathModel selectedModel = MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
			// Resumes only when the selected path is the one last recorded and it already has
			// points.
			if(selectedModel.getUid().equals(MGMPUserPreferenceModel.getInstance().getCurrentUserPath())
					&& !selectedModel.getPoints().isEmpty()) {
				//continue where we left off
				copy(selectedModel);

				List<MGRoutePoint> points = getPoints();
				MGRoutePoint lastAddedPoint = points.get(points.size() - 1);
				// E.g. a last point at 60000 ms puts startingTime 60000 ms in the past, so new
				// points continue after the resumed ones.
				startingTime = (new Date()).getTime() - lastAddedPoint.timeInMs;

				//check if current path is saved
				//if it is saved, then select the path
				MGMPSearchResultItemModel item = MGMPSearchResultModel.getInstance().getSearchResult(getRefPathUid());
				// When the reference path has a search result, the path selection action is run
				// with its file name.
				if(item != null) {
					String fileName = item.pathFileName();
					IMGAction action = MGActionManager.getManager().getAction("MGMP_PATH_SELECTION_ACTION");
					action.getContext().setProperty(fileName, "MGMP_SELECTED_PATH");
			        action.execute();
				}
			} else {
				// A fresh recording takes the selected path as its reference.
				setRefPathUid(selectedModel.getUid());
			}
		}
	}
}
