/*
 * An action bound to a settings model, with read and write access to the value of that model.
 */
package com.obvenia.androidsdk.interfaces.action;

import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

public interface IMGSettingsModelAction extends IMGAction {
    IMGSettingsModel getModel();

    Object getModelValue();
    void setModelValue(Object value);
}
