package com.obvenia.androidsdk.interfaces.model;

/**
 * Callbacks for changes to a model and to its sub models.
 */
public interface IMGModelListener {

	/**
	 * Notify that the "self model" is changed
	 * @param selfModel
	 */
	void modelChanged(IMGModel selfModel, IMGModel changedModel);
	
	/**
	 * Add and remove callbacks for whole models and for sub models.
	 */
	void modelAdded(IMGModel model);
	void modelRemoved(IMGModel model);
	void subModelAdded(IMGModel model, IMGModel subModel);	
	void subModelRemoved(IMGModel model, IMGModel removedSubModel);
}
