/*
 * Starts up the SDK in a fixed order. It installs a process-wide exception handler, prepares
 * resource and log folders, computes screen scaling and runs the adaptation registrations. It then
 * maps value types to model classes in the object factory. Named manager singletons are
 * registered, then filled with models, a timer and actions. The manager name strings passed to
 * init are later used with getManager, so the registration lines must come before those lookups.
 */
package com.obvenia.androidsdk.impl;

import com.obvenia.androidsdk.ext.model.MGApplicationModel;
import com.obvenia.androidsdk.ext.model.MGCurrentModel;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.action.MGActionManager;
import com.obvenia.androidsdk.impl.action.MGExitApplicationAction;
import com.obvenia.androidsdk.impl.action.MGSettingsModelBooleanValueAction;
import com.obvenia.androidsdk.impl.base.MGExceptionHandler;
import com.obvenia.androidsdk.impl.base.MGImageManager;
import com.obvenia.androidsdk.impl.base.MGObjectFactory;
import com.obvenia.androidsdk.impl.base.MGObjectManager;
import com.obvenia.androidsdk.impl.base.MGSingletonManager;
import com.obvenia.androidsdk.impl.google.MGGoogleServiceApiSettingsModel;
import com.obvenia.androidsdk.impl.location.MGLocationModel;
import com.obvenia.androidsdk.impl.maps.MGGoogleSearchModel;
import com.obvenia.androidsdk.impl.maps.MGMapShowMapRectAction;
import com.obvenia.androidsdk.impl.maps.MGMapShowUserLocationAction;
import com.obvenia.androidsdk.impl.maps.MGMapViewSettingsModel;
import com.obvenia.androidsdk.impl.model.MG2DPointModel;
import com.obvenia.androidsdk.impl.model.MG2DRectModel;
import com.obvenia.androidsdk.impl.model.MG2DSizeModel;
import com.obvenia.androidsdk.impl.model.MGBooleanModel;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGNumberModel;
import com.obvenia.androidsdk.impl.model.MGStringModel;
import com.obvenia.androidsdk.impl.network.MGWebViewAction;
import com.obvenia.androidsdk.impl.timer.MGTimerModel;
import com.obvenia.androidsdk.impl.timer.MGTimerModelManager;
import com.obvenia.androidsdk.impl.ui.listView.MGListRemoveItemAction;
import com.obvenia.androidsdk.impl.ui.listView.MGListSetRemoveItemAction;
import com.obvenia.androidsdk.impl.unit.MGUnitSettingsModel;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.impl.utility.MGViewUtility;
import com.obvenia.androidsdk.interfaces.base.IMGExceptionHandler;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;
import com.obvenia.androidsdk.type.MG2DPoint;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.androidsdk.type.MG2DSize;
import com.obvenia.androidsdk.type.MGTree;

import java.io.File;
import java.util.List;

public class MGAndroidSdkInit {
	public void init() {
		// One handler object becomes the default for threads without their own handler. It is also
		// registered as a singleton under the IMGExceptionHandler type, so it can be found by that
		// interface.
		IMGExceptionHandler exceptionHandler = new MGExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
		MGSingletonManager.getManager().registerSingleton(exceptionHandler, IMGExceptionHandler.class);
		
		initResourceFolder();
		
		MGViewUtility.initScreenCoefficient();
		
		// Registers the IMGView to MGView mapping ahead of the value-type mappings below.
		new MGSdkAdaptationInit().init();
		
		MGObjectFactory objectFactory = MGObjectFactory.getFactory();
		objectFactory.addFactory(MGTree.class, MGTree.class);
		// Both boxed and primitive forms are mapped, for example Integer.class and Integer.TYPE,
		// so int and Integer give the same model class. All four numeric types share
		// MGNumberModel.
		objectFactory.addFactory(Boolean.class, MGBooleanModel.class);
		objectFactory.addFactory(Boolean.TYPE, MGBooleanModel.class);
		objectFactory.addFactory(Integer.class, MGNumberModel.class);
		objectFactory.addFactory(Integer.TYPE, MGNumberModel.class);
		objectFactory.addFactory(Long.class, MGNumberModel.class);
		objectFactory.addFactory(Long.TYPE, MGNumberModel.class);
		objectFactory.addFactory(Double.class, MGNumberModel.class);
		objectFactory.addFactory(Double.TYPE, MGNumberModel.class);
		objectFactory.addFactory(Float.class, MGNumberModel.class);
		objectFactory.addFactory(Float.TYPE, MGNumberModel.class);
		objectFactory.addFactory(String.class, MGStringModel.class);
		objectFactory.addFactory(MG2DPoint.class, MG2DPointModel.class);
		objectFactory.addFactory(MG2DRect.class, MG2DRectModel.class);
		objectFactory.addFactory(MG2DSize.class, MG2DSizeModel.class);
		// The single-argument form is applied to MGTree and to each model class itself.
		objectFactory.addFactory(MGTree.class);
		objectFactory.addFactory(MGBooleanModel.class);
		objectFactory.addFactory(MGNumberModel.class);
		objectFactory.addFactory(MGStringModel.class);
		objectFactory.addFactory(MG2DPointModel.class);
		objectFactory.addFactory(MG2DRectModel.class);
		objectFactory.addFactory(MG2DSizeModel.class);

		MGSingletonManager singletonManager = MGSingletonManager.getManager();
		// Each manager is registered under the name passed to init. Two separate MGModelManager
		// instances keep settings models apart from generic ones.
		singletonManager.registerSingleton((new MGImageManager()).init("IMAGE_MANAGER"));
		singletonManager.registerSingleton((new MGActionManager()).init("MG_ACTION_MANAGER"));
		singletonManager.registerSingleton((new MGModelManager()).init("SETTINGS_MODEL_MANAGER"));
		singletonManager.registerSingleton((new MGModelManager()).init("GENERIC_MODEL_MANAGER"));
		// Kept in a local variable so the timer can be added directly below without a lookup.
		MGTimerModelManager timerManager = (new MGTimerModelManager());
		singletonManager.registerSingleton(timerManager.init("MG_TIMER_MANAGER"));
		singletonManager.registerSingleton((new MGObjectManager()).init("VIEW_MANAGER"));
		
		((MGModelManager<MGLocationModel>)MGModelManager.getManager("GENERIC_MODEL_MANAGER")).addModel(new MGLocationModel().init(), "CURRENT_LOCATION_MODEL");
		
		// The manager is fetched with the same name string it was registered under just above.
		// Each settings model is stored under a fixed key such as "CURRENT_MODE". The unit and
		// Google API settings use initAndLoad instead of init.
		MGModelManager<IMGSettingsModel> settingsModelManager = (MGModelManager<IMGSettingsModel>)MGModelManager.getManager("SETTINGS_MODEL_MANAGER");
		settingsModelManager.addModel(new MGApplicationModel().init(), "APPLICATION_MODEL");
		settingsModelManager.addModel(new MGSystemModeModel().init(), "CURRENT_MODE");
		settingsModelManager.addModel((IMGSettingsModel) new MGCurrentModel().init(), "CURRENT_MODEL");
		settingsModelManager.addModel(new MGUnitSettingsModel().initAndLoad(), "CURRENT_UNIT_MODEL");
		settingsModelManager.addModel((IMGSettingsModel) new MGMapViewSettingsModel().init(), "MAP_VIEW_SETTINGS_MODEL");
		settingsModelManager.addModel((IMGSettingsModel) new MGGoogleSearchModel().init(), "MAP_SEARCH_MODEL");
		settingsModelManager.addModel(new MGGoogleServiceApiSettingsModel().initAndLoad(), "GOOGLE_API");

		timerManager.addTimer(new MGTimerModel().init("TIMER"));

		// A fresh MGActionManager initialized with the "MG_ACTION_MANAGER" name receives the
		// built-in actions, each under a fixed key such as "WEB_VIEW".
		MGActionManager actionManager = (MGActionManager)(new MGActionManager()).init("MG_ACTION_MANAGER");
		actionManager.addAction(new MGMapShowUserLocationAction().init("SHOW_USER_LOCATION"));
		actionManager.addAction(new MGListSetRemoveItemAction().init("LIST_SET_ITEM_INDEX"));
		actionManager.addAction(new MGListRemoveItemAction().init("LIST_REMOVE_ITEM"));
		actionManager.addAction(new MGMapShowMapRectAction().init("SHOW_MAP_RECT"));
		actionManager.addAction(new MGSettingsModelBooleanValueAction().init("SUBMODEL_VALUE_BOOL"));
		actionManager.addAction(new MGExitApplicationAction().init("EXIT_APPLICATION"));
		actionManager.addAction(new MGWebViewAction().init("WEB_VIEW"));		
	}
	
	/**
	 * Hook for subclasses. The patterns returned become the filter when listing the default
	 * resource folder. The base returns null, so nothing is copied.
	 */
	protected List<String> resourcePatterns() {
		return null;
	}

	/**
	 * Does its work only when the resource folder does not exist yet. A first run creates the
	 * resource and log folders and moves matching default files into the new folder; later runs
	 * change nothing.
	 */
	private void initResourceFolder() {
		String resourceFolder = MGAndroidSdkUtility.getResourceFolder();
		
		File resourceDir = new File(resourceFolder);
		// The log folder is created only together with a new resource folder, never on its own.
		if (!resourceDir.exists()) {
			resourceDir.mkdirs();
			
			// create log folder as well
			String logFolder = MGAndroidSdkUtility.getLogFolder();
			File otherDir = new File(logFolder);
			otherDir.mkdirs();
			
			List<String> patterns = resourcePatterns();
			if (patterns != null) {
				String defaultResourceFolder = MGAndroidSdkUtility.getDefaultResourceFolder();
				MGSdkUtility.moveFiles(MGSdkUtility.listFiles(defaultResourceFolder, new MGSdkUtility.MGFilenameExtensionFilter(patterns)), defaultResourceFolder, resourceFolder);
			}
		}
	}
}
