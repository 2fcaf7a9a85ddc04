package com.obvenia.androidsdk.interfaces.ui;

/**
 * This class is used to let user change a value, which is stored in the
 * settingModel.
 */
public interface IMGSettingsValueButton extends IMGButton{
	/**
	 * Current value held in the settings model.
	 */
	Object getModelValue();
}
