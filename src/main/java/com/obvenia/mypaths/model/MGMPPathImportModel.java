/*
 * Stores the URL for a path import as a string setting under a single key, in the settings model
 * instance looked up from the settings model manager. The getter casts the stored value back to
 * String.
 */
package com.obvenia.mypaths.model;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;

public class MGMPPathImportModel extends MGSettingsModel {
    public final static MGMPPathImportModel getInstance() {
        return (MGMPPathImportModel)((MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER")).getModel("PATH_IMPORT_MODEL");
    }

    public String getImportUrl() {
        return (String)getSetting("IMPORT_MODEL_URL");
    }
    
    public void setImportUrl(String aUrl)
    {
        setSetting(aUrl, "IMPORT_MODEL_URL");
    }
}
