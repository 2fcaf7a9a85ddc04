/*
 * Action that writes a value into a named settings model. The context property MODEL_NAME selects
 * the model from the "SETTINGS_MODEL_MANAGER" manager, SUBMODEL_NAME gives the setting key, and
 * run writes the VALUE property there. The model is looked up again on every access rather than
 * kept.
 */
package com.obvenia.androidsdk.impl.action;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.interfaces.action.IMGSettingsModelAction;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

public class MGSettingsModelAction extends MGAction implements IMGSettingsModelAction
{
	@Override
	public IMGSettingsModel getModel()
	{
		// The cast throws ClassCastException if MODEL_NAME holds something other than a String.
		String modelName = (String) this.getContext().getProperty("MODEL_NAME");
        MGModelManager<IMGSettingsModel> modelManager =
                        (MGModelManager<IMGSettingsModel>)(MGModelManager.getManager("SETTINGS_MODEL_MANAGER"));
        
        return modelManager.getModel(modelName);
	}
	
	@Override
	public Object getModelValue()
	{
		String modelKey = (String) this.getContext().getProperty("SUBMODEL_NAME");
        return this.getModel().getSetting(modelKey);
	}
	
	@Override
	public void setModelValue(Object value)
	{
		String modelKey = (String) this.getContext().getProperty("SUBMODEL_NAME");
        this.getModel().setSetting(value, modelKey);
	}

    @Override
    public void run()
    {
        // A missing VALUE property passes null on to setSetting.
        Object value = this.getContext().getProperty("VALUE");
        this.setModelValue(value);
    }
}
