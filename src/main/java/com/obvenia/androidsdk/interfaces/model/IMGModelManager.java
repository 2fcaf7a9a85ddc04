package com.obvenia.androidsdk.interfaces.model;

import com.obvenia.androidsdk.interfaces.base.IMGSingleton;

import java.util.Collection;

/**
 * This class is a local model manager.
 * A local model manager may means the model has no actual data on server, and the model is 
 * only on local. If the app can work w/o connection, then the model data can be kept
 * in local storage, e.g. xml.
 * The model can also be some user data like a contact.
 * @param <T> Model class used in this model manager. 
 */
public interface IMGModelManager<T extends IMGModel> extends IMGSingleton , IMGXmlLoadable{
	/**
	 * The file name is the local storage to load from and save to.
	 */
	public IMGModelManager<T> init(String fileName);
	public void removeModel(Object key);
	public void addModel(T model, Object key);
	public T getModel(Object key);
	public void addListener(IMGModelListener listener);
	public void removeListener(IMGModelListener listener);

	/**
	 * All models and all keys held by this manager.
	 */
	Collection<T> getAllModels();
	Collection<Object> getAllKeys();
}
