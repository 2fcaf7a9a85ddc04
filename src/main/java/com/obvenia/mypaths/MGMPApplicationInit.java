/*
 * Sets up the paths application on top of the SDK initialisation. It names the application for
 * networking, registers factory classes, and adds settings models and generic models to their
 * named managers. It then registers each action under a tag name. Models and actions are looked up
 * later by these names, so the strings must match those used elsewhere.
 */
package com.obvenia.mypaths;

import com.obvenia.androidsdk.impl.MGAndroidSdkInit;
import com.obvenia.androidsdk.impl.action.MGActionManager;
import com.obvenia.androidsdk.impl.base.MGObjectFactory;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.network.MGNetwork;
import com.obvenia.androidsdk.impl.path.MGKmlParser;
import com.obvenia.androidsdk.interfaces.model.IMGModelManager;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;
import com.obvenia.mypaths.action.MGMPPathImportAction;
import com.obvenia.mypaths.editing.MGMPPathClearAction;
import com.obvenia.mypaths.editing.MGMPPathSaveAction;
import com.obvenia.mypaths.editing.MGMPPathUndoAction;
import com.obvenia.mypaths.maps.MGMPPathShowAction;
import com.obvenia.mypaths.maps.MGMPRecalculatePathElevationAction;
import com.obvenia.mypaths.model.MGMPActivePathPortionModel;
import com.obvenia.mypaths.model.MGMPCurrentSettingsModel;
import com.obvenia.mypaths.model.MGMPKmlParser;
import com.obvenia.mypaths.model.MGMPPathImportModel;
import com.obvenia.mypaths.model.MGMPPathViewSettingsModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;
import com.obvenia.mypaths.model.MGMPUserPreferenceModel;
import com.obvenia.mypaths.recording.MGMPRecordModel;
import com.obvenia.mypaths.recording.MGMPSaveOnePathAction;
import com.obvenia.mypaths.recording.MGMPSetSystemModeAction;
import com.obvenia.mypaths.search.MGMPSearchAction;
import com.obvenia.mypaths.search.MGMPSearchModeAction;
import com.obvenia.mypaths.search.MGMPSearchModel;
import com.obvenia.mypaths.search.MGMPSearchResultItemModel;
import com.obvenia.mypaths.search.MGMPSearchResultModel;
import com.obvenia.mypaths.search.MGMPSelectPathAction;
import com.obvenia.mypaths.search.MGMPShareAction;

import java.util.LinkedList;
import java.util.List;

public class MGMPApplicationInit extends MGAndroidSdkInit {
    @Override
    public void init() {
        // Runs the base initialisation first, so the factory and managers used below exist before
        // anything is registered with them.
        super.init();

        MGNetwork.setApplicationName(MGMPTags.MGMP_WEB_APPLICATION_NAME);

        MGObjectFactory factory = MGObjectFactory.getFactory();

        factory.addFactory(MGMPSearchResultItemModel.class);
        factory.addFactory(MGMPSearchResultModel.class);
        factory.addFactory(MGMPSearchModel.class);

        // The two-argument form registers MGMPKmlParser against the MGKmlParser type.
        factory.addFactory(MGKmlParser.class, MGMPKmlParser.class);

        // Unchecked cast from the manager returned for this name; addModel below expects
        // IMGSettingsModel entries.
        MGModelManager<IMGSettingsModel> modelManager = (MGModelManager<IMGSettingsModel>)MGModelManager.getManager("SETTINGS_MODEL_MANAGER");
        // Search and user preference models use initAndLoad, while the others here use init.
        modelManager.addModel(new MGMPSearchModel().initAndLoad(), MGMPTags.MGMP_SEARCH_MODEL);
        modelManager.addModel((IMGSettingsModel)new MGMPCurrentSettingsModel().init(), "CURRENT_SETTINGS_MODEL");
        modelManager.addModel((IMGSettingsModel)new MGMPPathViewSettingsModel().init(), MGMPTags.MGMP_PATH_VIEW_SETTINGS_MODEL);
        modelManager.addModel(new MGMPUserPreferenceModel().initAndLoad(), "USER_PREFERENCE");
        modelManager.addModel(new MGMPRecordModel().init(), MGMPTags.MGMP_RECORD_MODEL);

        modelManager.addModel((IMGSettingsModel)new MGMPPathImportModel().init(), MGMPTags.MGMP_PATH_IMPORT_MODEL);

        // Selection, search result and active path portion models go to the generic manager rather
        // than the settings manager.
        IMGModelManager genericModelManager = MGModelManager.getManager("GENERIC_MODEL_MANAGER");
        genericModelManager.addModel(new MGMPPathsSelectionModel().init(), MGMPTags.MGMP_PATH_SELECTION_MODEL);
        genericModelManager.addModel(new MGMPSearchResultModel().initAndLoad(), MGMPTags.MGMP_SEARCH_RESULT_MODEL);
        genericModelManager.addModel(new MGMPActivePathPortionModel().init(), MGMPTags.MGMP_ACTIVE_PATH_PORTION_MODEL);


        // Each action's init receives the name it is registered under; the share action uses a
        // literal rather than a constant from MGMPTags.
        MGActionManager actionManager = MGActionManager.getManager();
        actionManager.addAction(new MGMPSearchAction().init(MGMPTags.MGMP_PATH_SEARCH_ACTION));
        actionManager.addAction(new MGMPSelectPathAction().init(MGMPTags.MGMP_PATH_SELECTION_ACTION));
        actionManager.addAction(new MGMPPathShowAction().init(MGMPTags.MGMP_SHOW_PATH_ACTION));

        actionManager.addAction(new MGMPSetSystemModeAction().init(MGMPTags.MGMP_SYSTEM_MODE_ACTION));
        // Registered under SET_SEARCH_MODE, not MGMP_SEARCH_MODE_ACTION.
        actionManager.addAction(new MGMPSearchModeAction().init(MGMPTags.MGMP_ACTION_NAME_SET_SEARCH_MODE));


        actionManager.addAction(new MGMPPathClearAction().init(MGMPTags.MGMP_PATH_CLEAR_ACTION));
        actionManager.addAction(new MGMPPathUndoAction().init(MGMPTags.MGMP_PATH_UNDO_ACTION));
        actionManager.addAction(new MGMPPathSaveAction().init(MGMPTags.MGMP_PATH_SAVE_ACTION));

        actionManager.addAction(new MGMPShareAction().init("SOCIAL_NETWORK_SHARE"));
        actionManager.addAction(new MGMPSaveOnePathAction().init(MGMPTags.MGMP_SAVE_ONE_PATH_ACTION));
        actionManager.addAction(new MGMPRecalculatePathElevationAction().init(MGMPTags.MGMP_RECALCULATE_PATH_ELEVATION_ACTION));

        actionManager.addAction(new MGMPPathImportAction().init(MGMPTags.MGMP_PATH_IMPORT_ACTION));
    }

    /**
     * Returns a new list with the "xml" and "kml" patterns on each call.
     */
    @Override
    protected List<String> resourcePatterns() {
        List<String> pathsPatterns = new LinkedList<String>();
        pathsPatterns.add("xml");
        pathsPatterns.add("kml");

        return pathsPatterns;
    }

}
