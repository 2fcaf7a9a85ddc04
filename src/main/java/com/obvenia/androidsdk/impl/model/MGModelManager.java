/*
 * A named singleton registry that maps arbitrary keys to top-level models and tells its listeners
 * with modelAdded and modelRemoved. init() creates the storage, sets the name and registers the
 * manager with MGSingletonManager, so getManager(name) can find it afterwards. A listener added
 * late is given modelAdded for every model already present. The map and list are plain
 * collections, and callbacks run inside loops over them.
 */
package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.impl.base.MGSingleton;
import com.obvenia.androidsdk.impl.base.MGSingletonManager;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGModelListener;
import com.obvenia.androidsdk.interfaces.model.IMGModelManager;
import com.obvenia.androidsdk.interfaces.model.IMGXmlLoadable;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Basic implementation of a model manager. Modules will most likely want to
 * use a sub class and add specific behaviour there
 */
public class MGModelManager<T extends IMGModel> extends MGSingleton implements IMGModelManager<T> {

    private Map<Object, T> allModels;

    private List<IMGModelListener> listeners;

    /**
     * This looks up a manager by the name given to init and casts it without a check.
     */
    public static final IMGModelManager getManager(String managerName) {
        return (IMGModelManager) MGSingletonManager.getManager().getSingleton(managerName);
    }

    @Override
    public IMGModelManager<T> init(String managerName) {
        this.allModels = new HashMap<Object, T>();
        this.listeners = new LinkedList<IMGModelListener>();
        this.setName(managerName);

        // The name is set before registration, so the manager is registered under it.
        MGSingletonManager.getManager().registerSingleton(this);

        return this;
    }

    @Override
    public T getModel(Object forKey) {
        return this.allModels.get(forKey);
    }

    @Override
    public Collection<Object> getAllKeys() {
        // This is a live view of the keys; removing through it sends no events.
        return this.allModels.keySet();
    }

    @Override
    public Collection<T> getAllModels() {
        return this.allModels.values();
    }

    @Override
    public void addModel(T model, Object forKey) {
        // Replacing a key sends modelRemoved for the old model before modelAdded for the new one.
        if(this.allModels.containsKey(forKey)) {
            this.removeModel(forKey);
        }

        this.allModels.put(forKey, model);

        // The list is looped over directly, so a listener must not add listeners from inside this
        // callback, or the loop fails with a ConcurrentModificationException.
        for (IMGModelListener listener : this.listeners) {
            listener.modelAdded(model);
        }
    }

    @Override
    public void removeModel(Object forKey) {
        T model = this.allModels.get(forKey);
        if (model != null) {
            // Listeners are told before the model leaves the map, so they can still look it up by
            // its key.
            for (IMGModelListener listener : this.listeners) {
                listener.modelRemoved(model);
            }

            this.allModels.remove(forKey);
        }
    }

    //---- Listeners --------

    @Override
    public void addListener(IMGModelListener listener) {
        // Registering the same listener twice has no effect. A new listener gets modelAdded for
        // each model that is already registered.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);

            Collection<T> modelsList = this.getAllModels();

            for (T model : modelsList) {
                listener.modelAdded(model);
            }
        }

    }

    @Override
    public void removeListener(IMGModelListener listener) {
        //TBD: Not supported yet
    }

    //---- IMGModelLoadable --------

    @Override
    public Boolean load() {
        //TBD: Not supported yet
        return false;
    }

    @Override
    public void writeToFile(String filePath, String forName) {
        //TBD: Not supported yet
    }

    @Override
    public boolean readFromAttributes(Map<String, String> attributes) {
        //TBD: Not supported yet
        return false;
    }

    @Override
    public boolean processLoadableRead(IMGXmlLoadable xmlLoadable, Object key) {
        //TBD: Not supported yet
        return false;
    }

    @Override
    public boolean buildAfterReadFromXml() {
        //TBD: Not supported yet
        return false;
    }

    //---- IMGModelWriteable --------

    @Override
    public StringBuffer writeToString(StringBuffer result, String forName, Boolean summary) {
        //TBD: Not supported yet
        return result;
    }

    @Override
    public StringBuffer writeAttributeToString(StringBuffer result) {
        //TBD: Not supported yet
        return result;
    }

    @Override
    public StringBuffer writeSubModelsToString(StringBuffer result) {
        //TBD: Not supported yet
        return result;
    }

}
