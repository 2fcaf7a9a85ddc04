/*
 * Holds three path models as named sub models: the user's path, a path selected from a file, and a
 * path being edited. init creates and initializes each of them. setSelectedPathFile replaces the
 * selected path's content with a file's content. isModified reports whether the user path or the
 * selected path is marked modified; the editing path is not checked.
 */
package com.obvenia.mypaths.model;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGMPPathsSelectionModel extends MGSettingsModel {
    public final static MGMPPathsSelectionModel getInstance() {
        return (MGMPPathsSelectionModel)((MGModelManager)MGModelManager.getManager("GENERIC_MODEL_MANAGER")).getModel("MGMP_PATH_SELECTION_MODEL");
    }

    @Override
    public IMGModel init() {
        super.init();

        // The user path uses the MGMPUserPathModel subclass, but the getter casts it to
        // MGMPPathModel.
        MGMPPathModel userPathModel = new MGMPUserPathModel();
        addSubModel(userPathModel.init(), "USER_PATH_MODEL");

        MGMPPathModel selectedPathModel = new MGMPPathModel();
        addSubModel(selectedPathModel.init(), "SELECTED_PATH_MODEL");

        MGMPPathModel editingPathModel = new MGMPPathModel();
        addSubModel(editingPathModel.init(), "EDITING_PATH_MODEL");

        return this;
    }

    public void setSelectedPathFile(String aSelectedPth)
    {
        // The selected path is cleared first, so a null or empty name leaves it empty rather than
        // keeping the previous path.
        getSelectedPathModel().clearPoints();
        if ( aSelectedPth != null && !aSelectedPth.isEmpty() ) {
            getSelectedPathModel().readFile(aSelectedPth);
        }
    }
    
    public MGMPPathModel getSelectedPathModel()
    {
        return (MGMPPathModel)getSubModel("SELECTED_PATH_MODEL");
    }
    
    public MGMPPathModel getUserPathModel()
    {
        return (MGMPPathModel)getSubModel("USER_PATH_MODEL");
    }

    public MGMPPathModel getEditingPathModel()
    {
        return (MGMPPathModel)getSubModel("EDITING_PATH_MODEL");
    }
    
    public boolean isModified()
    {
        // Short-circuits, so the user path is consulted only when the selected path is unmodified.
        return getSelectedPathModel().isModified() || getUserPathModel().isModified();
    }
}
