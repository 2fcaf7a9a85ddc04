/*
 * Gives access to the current settings model and, through it, to the path view settings model,
 * both looked up by key in the settings model manager. The path view model is fetched on first
 * request and then cached in a field, so later calls reuse that reference.
 */
package com.obvenia.mypaths.model;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;

public class MGMPCurrentSettingsModel extends MGSettingsModel {

    private MGMPPathViewSettingsModel pathViewSettingsModel;

    public final static MGMPCurrentSettingsModel getInstance() {
        return (MGMPCurrentSettingsModel)((MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER")).getModel("CURRENT_SETTINGS_MODEL");
    }

    public MGMPPathViewSettingsModel getPathViewSettingsModel()
    {
        if ( pathViewSettingsModel == null )
        {
            pathViewSettingsModel = (MGMPPathViewSettingsModel)((MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER")).getModel("MGMP_PATH_VIEW_SETTINGS_MODEL");
        }

        return pathViewSettingsModel;
    }
}
