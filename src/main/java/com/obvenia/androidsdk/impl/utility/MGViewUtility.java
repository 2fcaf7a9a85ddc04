/*
 * Looks up and registers per-view settings models and View objects in named managers, and derives
 * screen and layer settings for drawing. Settings models live in SETTINGS_MODEL_MANAGER under
 * "VSM_" plus the view name, and getViewSettingsModel creates and registers one on first request.
 * Views are kept by name in VIEW_MANAGER. initScreenCoefficient needs MGAndroidSdkUtility's main
 * Activity to be set.
 */
package com.obvenia.androidsdk.impl.utility;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.obvenia.androidsdk.impl.base.MGObjectManager;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGModelManager;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;

final public class MGViewUtility {
	/**
	 * Path bounds larger than this on either side call for a software layer.
	 */
	private static int MAX_HARDWARE_ACCELERATOR_SIZE = 4096;

	final static public String getViewSettingsModelName(String viewName) {
		return "VSM_" + viewName;
	}

	final static public IMGViewSettingsModel getViewSettingsModel(String viewName) {
		IMGModelManager<IMGSettingsModel> viewSettingsModelManager = MGModelManager.getManager("SETTINGS_MODEL_MANAGER");
		// Without the manager there is nowhere to look up or register, so null is returned and no
		// model is created.
		if(viewSettingsModelManager == null) {
			return null;
		}
		IMGViewSettingsModel viewSettingsModel;
		String settingsModelName = MGViewUtility.getViewSettingsModelName(viewName);
		viewSettingsModel = (IMGViewSettingsModel)viewSettingsModelManager.getModel(settingsModelName);
		
		if(viewSettingsModel == null) {
			// Creates a fresh model under the same key, so later calls for this view return that
			// instance.
			viewSettingsModel = addViewSettingsModel(viewSettingsModel, viewName);
		}
		return viewSettingsModel;
	}
	
	final static public IMGViewSettingsModel addViewSettingsModel(IMGViewSettingsModel viewSettingsModel, String viewName) {
		if(viewSettingsModel == null) {
			// A null argument means a new initialized model; either way it is registered under the
			// "VSM_" name.
			viewSettingsModel = (IMGViewSettingsModel) new MGViewSettingsModel().init();
		}
		MGModelManager<IMGModel> modelManager = (MGModelManager) MGModelManager.getManager("SETTINGS_MODEL_MANAGER");
		String settingsModelName = MGViewUtility.getViewSettingsModelName(viewName);
		modelManager.addModel(viewSettingsModel, settingsModelName);
		return viewSettingsModel;
	}
	
	final static public View viewByName(String viewName) {
		MGObjectManager<View> viewManager = (MGObjectManager) MGObjectManager.getManager("VIEW_MANAGER");
		return viewManager.getObject(viewName);	
	}

	final static public void addView(View view, String viewName) {
		MGObjectManager<View> viewManager = (MGObjectManager) MGObjectManager.getManager("VIEW_MANAGER");
		viewManager.addObject(view, viewName);
	}
	
	final static public void initScreenCoefficient() {
		// Stores the display density in a static field that MGViewSettingsModel holds.
		MGViewSettingsModel.SCREEN_COEFFICIENT = MGAndroidSdkUtility.getMainActivity().getResources().getDisplayMetrics().density;
	}
	
	/* This function permits to know if the view needs a software layer.
	 * 
	 * This situation occurs for a path whose bounds are wider or taller than MAX_HARDWARE_ACCELERATOR_SIZE
	 * */
	final static public boolean needSoftwareLayer(Path path) {
		boolean retVal = false;
		if(path != null) {
			RectF bounds = new RectF();
			// Example: bounds 5000 wide give true, while exactly 4096 gives false because the
			// check is strict; a null path also gives false.
			path.computeBounds(bounds, true);
			if(bounds.width() > MAX_HARDWARE_ACCELERATOR_SIZE || bounds.height() > MAX_HARDWARE_ACCELERATOR_SIZE) {
				 retVal = true;
			}
		}
		 return retVal;
	}

}
