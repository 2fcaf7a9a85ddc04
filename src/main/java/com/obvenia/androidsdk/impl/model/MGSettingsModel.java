/*
 * Settings are stored as basic-type children keyed by setting name, so each setting forwards
 * changes and is written like any other child. The model's own name is the "NAME" setting.
 */
package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

/**
 * General model base implementation with basic helper methods.
 */
public class MGSettingsModel extends MGModel implements IMGSettingsModel {

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Interfaces ---------------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    //---- IMGModelSettings --------

    @Override
    public String getName() {
        // A NAME value that is not a String causes a ClassCastException; a missing name returns
        // null.
        return (String) this.getSetting("NAME");
    }

    @Override
    public void setName(String modelName) {
        this.setSetting(modelName, "NAME");
    }

    @Override
    public Object getSetting(String settingName) {
        return this.getSubComponent(settingName);
    }

    @Override
    public void setSetting(Object value, String settingName) {
        // A null value removes the setting and fires a change event.
        this.addSubComponent(value, settingName);
    }
}
