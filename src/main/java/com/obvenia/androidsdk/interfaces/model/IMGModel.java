/*
 * Declares a tree of models. Each model keeps keyed sub models and sub components, a settings
 * model and a selection model. Every model can also be loaded from and written to XML, and listens
 * for changes from other models.
 */
package com.obvenia.androidsdk.interfaces.model;

import java.util.Map;

/*
 * XML part ( load, save ) is uniform:
 *  load
 *  -> buildAfterReadFromXml ( listener of sub model & sub component ... )
 */
public interface IMGModel extends IMGXmlLoadable, IMGModelListener {
	IMGModel init();
	IMGModel initWithModel(IMGModel anotherModel);

	/**
	 * @return the sub models by their keys
	 */
	public Map<Object, IMGModel> subModels();
	
	/**
	 * Sub models are addressed by any Object key, the same keys that subModels() returns.
	 */
	IMGModel getSubModel(Object subModelKey);
	void addSubModel(IMGModel model, Object subModelKey);
	void removeSubModel(Object subModelKey);
	
	Object getSubComponent(Object key);
	void addSubComponent(Object key, Object component);
	
	IMGSettingsModel getSettingsModel();
	void setSettingsModel(IMGSettingsModel settingModel);
	void copySettingsModel(IMGSettingsModel settingModel);
	
	IMGSelectionModel getSelectionModel();
	void setSelectionModel(IMGSelectionModel selectionModel);
	
	Boolean isRemoved();
	void remove();
	
	IMGModel cloneModel();

	public Boolean isModelChangedFiring();

	void addModelListener(IMGModelListener listener);
	void removeModelListener(IMGModelListener listener);
	/**
	 * Turns change notification on or off; isModelChangedFiring reports the current state.
	 */
	void setModelChangedFiring(Boolean isModelChangedFiring);
	void notifyModelChanged(IMGModel changedModel);

	boolean setSubBasicValueFromDescription(String string, Object subModelKey);
}
