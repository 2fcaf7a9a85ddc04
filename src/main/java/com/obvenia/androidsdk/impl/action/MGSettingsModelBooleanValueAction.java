/*
 * Toggles a setting stored as text: "1" becomes "0", and any other value, including null, becomes
 * "1".
 */
package com.obvenia.androidsdk.impl.action;

public class MGSettingsModelBooleanValueAction extends MGSettingsModelAction
{
    @Override
    public void run()
    {
        String modelKey = (String) this.getContext().getProperty("SUBMODEL_NAME");
        Object value =  this.getModelValue();
        this.getModel().setSetting("1".equals(value) ? "0" : "1", modelKey);
    }

}
