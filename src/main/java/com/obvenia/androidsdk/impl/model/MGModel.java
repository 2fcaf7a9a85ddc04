/*
 * Models form a tree: each model keeps keyed child models in a synchronized map and registers its
 * single SubModelListener on every child, so a change in any child reaches this model's own
 * listeners as a modelChanged call. Plain values live in basic-type children, which the
 * sub-component helpers create, update or remove; booleans are stored as the strings "1" and "0".
 * Notifications can be paused with setModelChangedFiring(false); while paused only a flag is set,
 * and one combined event fires when firing is switched back on. init() must run before any other
 * method, because it creates the map, the listener list and the flags. cloneModel and
 * initWithModel copy the tree deeply, and writeToString turns it into nested XML elements.
 */
package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.impl.base.MGLogger;
import com.obvenia.androidsdk.impl.base.MGSingletonManager;
import com.obvenia.androidsdk.impl.xml.MGAbstractXmlReader;
import com.obvenia.androidsdk.interfaces.base.IMGExceptionHandler;
import com.obvenia.androidsdk.interfaces.model.IMGBasicTypeModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGModelListener;
import com.obvenia.androidsdk.interfaces.model.IMGSelectionModel;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGXmlLoadable;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Basic model implementation that is not copy on write.
 */
public class MGModel extends MGModelListener implements IMGModel {

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Instance Fields ----------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    /**
     * Removed flag.
     */
    private Boolean isRemoved;

    /**
     * The sub models.
     */
    private Map<Object, IMGModel> subModels;


    /**
     * One shared forwarder is registered on every child, so removeModelListener(subModelListener)
     * detaches exactly this parent from a child and leaves that child's other listeners in place.
     */
    private SubModelListener subModelListener = new SubModelListener();

    //---- Listeners ----------------------------------------------------------------------
    /**
     * Holds the model listeners
     */
    private List<IMGModelListener> listeners;

    /**
     * While modelChangedFiring is false, notifyModelChanged only sets modelChangedFired, which
     * setModelChangedFiring later turns into a single event; both flags are null until init runs.
     */
    private Boolean modelChangedFiring;
    private Boolean modelChangedFired;

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Initialisation -----------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    @Override
    public IMGModel init() {
        // Each single call on these wrappers is synchronized, so children and listeners can be
        // added from several threads.
        this.subModels = Collections.synchronizedMap(new HashMap<Object, IMGModel>());
        this.listeners = Collections.synchronizedList(new LinkedList<IMGModelListener>());
        this.modelChangedFired = false;
        // Firing starts enabled, so a freshly initialised model reports changes at once.
        this.modelChangedFiring = true;

        this.isRemoved = false;
        return this;
    }

    @Override
    public Boolean isRemoved() {

        // Precondition: init() must have run, otherwise the null Boolean fails to unbox in
        // remove().
        return this.isRemoved;
    }

    @Override
    public void remove() {
        // A second call does nothing. Listeners are cleared first, so no removal events go out.
        // Children are only detached, not removed themselves, so they stay usable elsewhere.
        if(!this.isRemoved()) {
            this.listeners.clear();
            Collection<IMGModel> models = this.subModels().values();

            for (IMGModel subModel : models) {
                //Remove this listener as a modellistener from all submodels
                subModel.removeModelListener(this.subModelListener);
            }

            this.subModels.clear();
            this.isRemoved = true;
        }

    }

    @Override
    protected void finalize() throws Throwable {
        // When the model is collected it stops listening to its children through remove().
        this.remove();
    }

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Interfaces ---------------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    //---- IMGModel --------

    @Override
    public IMGModel initWithModel(IMGModel model) {
        // init() discards any previous children and listeners. Only children are copied: the
        // source's listeners are not carried over.
        this.init();

        Map<Object, IMGModel> models = model.subModels();

        for (Map.Entry<Object, IMGModel> entry : models.entrySet()) {
            // Each child is cloned under the same key. A clone that fails returns null, and
            // addSubModel skips null, so that key is missing from the copy.
            this.addSubModel(entry.getValue().cloneModel(), entry.getKey());
        }

        return this;
    }

    @Override
    public IMGModel cloneModel() {
        IMGModel descriptor = null;
        try {
            // The runtime class needs a public no-argument constructor. On failure the exception
            // goes to the registered IMGExceptionHandler and null is returned.
            descriptor = this.getClass().newInstance();
            descriptor.initWithModel(this);
        } catch (Exception e) {
            ((IMGExceptionHandler) MGSingletonManager.getManager().getSingletonClass(IMGExceptionHandler.class)).uncaughtException(Thread.currentThread(), e);
        }

        return descriptor;
    }

    @Override
    public void modelChanged(IMGModel firingModel, IMGModel changeSource) {

        // It passes on changeSource rather than the child that fired, so listeners higher in the
        // tree see the model where the change started.
        this.notifyModelChanged(changeSource);
    }

    //---- IMGModelSubModels --------

    @Override
    public IMGModel getSubModel(Object subModelKey) {
        return this.subModels().get(subModelKey);
    }

    @Override
    public Object getSubComponent(Object subModelKey) {
        // The child must be a basic-type model; a child of another kind under this key causes a
        // ClassCastException.
        IMGBasicTypeModel subModel = (IMGBasicTypeModel) this.getSubModel(subModelKey);
        return subModel != null ? subModel.getBasicValue() : null;
    }

    public boolean getSubBoolComponent(Object subModelKey) {
        // Only the exact String "1" reads as true, matching addSubBoolComponent. A missing key or
        // any other value, including a Boolean object, gives false.
        return ("1").equals(this.getSubComponent(subModelKey));
    }

    @Override
    public void addSubModel(IMGModel subModel, Object subModelKey) {
        //First remove the old one

        if(this.getSubModel(subModelKey) != null) {
            // When a key is replaced, listeners get modelRemoved for the old child and then
            // subModelAdded for the new one. Passing null just removes the key.
            this.removeSubModel(subModelKey);
        }

        if(subModel != null) {
            this.subModels().put(subModelKey, subModel);
            // Subscribing makes the new child's changes reach this model's listeners.
            subModel.addModelListener(this.subModelListener);
            if (!this.listeners.isEmpty()) {
                // The listener list is copied so a callback can add or remove listeners without
                // breaking the loop. A listener that throws is reported, and the rest are still
                // called.
                List<IMGModelListener> notificationList = new LinkedList<IMGModelListener>(this.listeners);

                for (IMGModelListener listener : notificationList) {
                    try {
                        listener.subModelAdded(this, subModel);
                    } catch (Exception e) {
                        ((IMGExceptionHandler) MGSingletonManager.getManager().getSingletonClass(IMGExceptionHandler.class)).uncaughtException(Thread.currentThread(), e);
                    }

                }
            }
        }
    }

    @Override
    public void addSubComponent(Object component, Object subModelKey) {
        // There are three cases: a non-null value creates or updates the child; a null value
        // removes the key and fires a change; a null key does nothing.
        if (component != null && subModelKey != null) {
            IMGBasicTypeModel subModel = (IMGBasicTypeModel) this.getSubModel(subModelKey);
            if (subModel == null) {
                // The factory picks the model class from the value's runtime class; for example, a
                // String value gets whatever model is registered for String, or a plain
                // MGBasicTypeModel if none is registered.
                subModel = (IMGBasicTypeModel) MGModelFactory.create(component.getClass());

                subModel.init();
                // The value is set before the child is attached, so its own change event reaches
                // no one. Listeners learn of it only through subModelAdded.
                subModel.setBasicValue(component);

                this.addSubModel(subModel, subModelKey); // Will notify the listeners.
            } else {
                // The existing child's notification reaches this model's listeners through
                // subModelListener. The value's type is not checked against the child's model
                // class.
                subModel.setBasicValue(component);
            }
        } else if (subModelKey != null) {
            // removeSubModel sends only modelRemoved, so an explicit change event follows it.
            this.removeSubModel(subModelKey);
            this.notifyModelChanged(this);
        }
    }

    public void addSubBoolComponent(boolean component, Object subModelKey) {
        this.addSubComponent(component ? "1" : "0", subModelKey);
    }

    @Override
    public boolean setSubBasicValueFromDescription(String description, Object subModelKey) {
        IMGModel subModel = this.getSubModel(subModelKey);
        // Empty text counts as no value unless the existing child is a string model. For example,
        // "" on a number child becomes null, the child reference is dropped, and
        // addSubComponent(null, key) then removes that child.
        if (description == null || description.isEmpty()) {
            if (subModel != null && !(subModel instanceof MGStringModel)) {
                description = null;
            }
        }

        if (description == null) {
            subModel = null;
        }
        // The result is true only when an existing basic child was updated. If the child exists
        // but is not a basic-type model, nothing changes and false is returned.
        if (subModel != null && subModel instanceof IMGBasicTypeModel) {
            ((IMGBasicTypeModel) subModel).setBasicValueFromDescription(description);

            return true;
        } else if (subModel == null) {
            // With no child, the text creates a new child. This includes "" when no child existed,
            // since the empty check above applies only to an existing child.
            this.addSubComponent(description, subModelKey);
        }
        return false;
    }

    @Override
    public void removeSubModel(Object subModelKey) {
        // An unknown key does nothing and sends no events. The child is detached before it is
        // removed, so it cannot signal this parent afterwards.
        IMGModel previousModel = this.getSubModel(subModelKey);
        if (previousModel != null) {
            previousModel.removeModelListener(this.subModelListener);
            this.subModels().remove(subModelKey);
            // Listeners get modelRemoved, not subModelRemoved, and no modelChanged follows.
            if (!this.listeners.isEmpty()) {
                List<IMGModelListener> notificationList = new LinkedList<IMGModelListener>(this.listeners);

                for (IMGModelListener listener : notificationList) {
                    try {
                        listener.modelRemoved(previousModel);
                    } catch (Exception e) {
                        ((IMGExceptionHandler) MGSingletonManager.getManager().getSingletonClass(IMGExceptionHandler.class)).uncaughtException(Thread.currentThread(), e);
                    }
                }
            }
        }
    }

    @Override
    public Map<Object, IMGModel> subModels() {
        // This returns the live map. Changing it directly skips listener registration and the
        // added and removed events.
        return this.subModels;
    }

    //---- Listeners --------

    @Override
    public void addModelListener(IMGModelListener listener) {
        // Registering the same listener twice has no effect. A new listener gets subModelAdded for
        // every existing child, so it catches up on the current tree.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);

            //send subModelAdded Events for each already existing model im the subModels Map
            for (IMGModel subModel : this.subModels().values()) {
                try{
                    listener.subModelAdded(this, subModel);
                } catch (Exception e) {
                    ((IMGExceptionHandler) MGSingletonManager.getManager().getSingletonClass(IMGExceptionHandler.class)).uncaughtException(Thread.currentThread(), e);
                }
            }
        }
    }

    @Override
    public void removeModelListener(IMGModelListener listener) {
        // Removing a listener sends no events.
        this.listeners.remove(listener);
    }

    @Override
    public void notifyModelChanged(IMGModel changeSource) {
        // While paused, the change is only recorded in the else branch.
        if (this.isModelChangedFiring()) {
            if (!this.listeners.isEmpty()) {
                // A HashSet copy removes duplicate listeners by equals and hashCode and does not
                // keep registration order.
                Collection<IMGModelListener> toNotify = new HashSet<IMGModelListener>(this.listeners);
                for (IMGModelListener listener : toNotify) {
                    try {
                        listener.modelChanged(this, changeSource);
                    } catch (Exception e) {
                        ((IMGExceptionHandler) MGSingletonManager.getManager().getSingletonClass(IMGExceptionHandler.class)).uncaughtException(Thread.currentThread(), e);
                    }
                }
            }
        } else {
            this.modelChangedFired = true;
        }
    }

    @Override
    public Boolean isModelChangedFiring() {
        return this.modelChangedFiring;
    }

    @Override
    public void setModelChangedFiring(Boolean enabled) {
        this.modelChangedFiring = enabled;
        // Any number of changes made while paused produce one event with this model as the source.
        // For example, pausing and then making three child edits fires one modelChanged when
        // firing is resumed.
        if (this.modelChangedFiring && this.modelChangedFired) {
            // The flag is cleared before notifying, so the same pending change cannot fire twice.
            this.modelChangedFired = false;
            this.notifyModelChanged(this);
        }
    }

    //---- IMGModelSelection --------

    @Override
    public void setSelectionModel(IMGSelectionModel selectionModel) {
        // The selection and settings models are ordinary children under fixed keys, so they are
        // cloned, serialized and forwarded like any other child, and null removes them.
        this.addSubModel(selectionModel, "SELECTION_MODEL");
    }

    @Override
    public IMGSelectionModel getSelectionModel() {
        return (IMGSelectionModel) this.getSubModel("SELECTION_MODEL");
    }

    //---- IMGModelSettings --------

    @Override
    public IMGSettingsModel getSettingsModel() {
        return (IMGSettingsModel) this.getSubModel("SETTINGS_MODEL");
    }

    @Override
    public void setSettingsModel(IMGSettingsModel settingsModel) {
        this.addSubModel(settingsModel, "SETTINGS_MODEL");
    }

    @Override
    public void copySettingsModel(IMGSettingsModel settingsModel) {
        // The clone keeps the caller's settings model separate from this one. If cloning fails,
        // null is passed on and any existing settings child is removed.
        this.setSettingsModel((IMGSettingsModel) settingsModel.cloneModel());
    }

    //---- IMGModelLoadable --------

    @Override
    public Boolean load() {
        // The base model has no storage to load from, so load always reports false.
        return false;
    }

    @Override
    public boolean readFromAttributes(Map<String, String> attributes) {
        return true;
    }

    @Override
    public boolean processLoadableRead(IMGXmlLoadable xmlLoadable, Object key) {
        // The XML reader passes each parsed child here. Its key becomes the sub-model key and
        // replaces any child already under that key.
        this.addSubModel((IMGModel) xmlLoadable, key);

        return true;
    }

    @Override
    public boolean buildAfterReadFromXml() {
        return true;
    }

    @Override
    public void writeToFile(String filePath, String forName) {
        try (FileWriter file = new FileWriter(filePath)) {
            file.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            // The header is written before the root element; the writer is closed even when a
            // write fails.
            file.write(this.writeToString(null, forName, false).toString());
        }catch(IOException e){

            // A write error is printed and not passed on to the caller; the debug log below still
            // runs.
            e.printStackTrace();

        }

        MGAbstractXmlReader.LOGGER.log(MGLogger.LogType.DEBUG, "Write to file = %"+ filePath);
    }

    @Override
    public StringBuffer writeToString(StringBuffer result, String forName, Boolean summary) {
        StringBuffer resultBuffer = null;

        // A caller's buffer is appended to, so a whole tree can be written into one buffer.
        if (result != null) {
            resultBuffer = result;
        } else {
            resultBuffer = new StringBuffer();
        }

        // The element name is the runtime simple class name, and NAME holds the key. For example,
        // an MGNumberModel child with value 3 under "count" writes <MGNumberModel NAME="count"
        // value="3"> followed by its closing tag.
        String modelClass = this.getClass().getSimpleName();

        resultBuffer.append("<").append(modelClass).append(" ")
                .append("NAME").append("=\"")
                .append(escapeXmlAttribute(forName)).append("\"");
        // Subclasses append their attributes here, each starting with a space.
        this.writeAttributeToString(resultBuffer);
        resultBuffer.append(">\n");

        // A summary writes only this element and its attributes. Children are always written in
        // full, because false is passed to each of them.
        if (!summary) {
            this.writeSubModelsToString(resultBuffer);
        }

        resultBuffer.append("</").append(modelClass).append(">\n");

        return resultBuffer;
    }

    @Override
    public StringBuffer writeAttributeToString(StringBuffer result) {
        return result;
    }

    @Override
    public StringBuffer writeSubModelsToString(StringBuffer result) {

        if (this.subModels().size() > 0) {
            Set<java.util.Map.Entry<Object, IMGModel>> entries = this.subModels().entrySet();
            for (java.util.Map.Entry<Object, IMGModel> entry : entries) {
                // Keys that are not strings are written with toString(). Children come out in the
                // map's iteration order, which HashMap does not define.
                String s = entry.getKey() instanceof String ? (String) entry.getKey() : entry.getKey().toString();

                entry.getValue().writeToString(result, s, false);
            }

            return result;
        }

        return result;
    }

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Subclasses ---------------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    private class SubModelListener extends MGModelListener {
        @Override
        public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
            // firingModel is the child here, and the parent then notifies its own listeners.
            MGModel.this.modelChanged(firingModel, changeSource);
        }

        @Override
        public void subModelAdded(IMGModel firingModel, IMGModel model) {
            // This goes to the MGModelListener default inherited by MGModel, which turns an
            // addition below a child into a modelChanged on this model.
            MGModel.this.subModelAdded(firingModel, model);
        }

        @Override
        public void subModelRemoved(IMGModel firingModel, IMGModel model) {
            MGModel.this.subModelRemoved(firingModel, model);
        }
    }

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Util ---------------------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    /**
     * Escapes a value for use inside a double-quoted XML attribute.
     */
    public static String escapeXmlAttribute(Object value) {
        // A null value becomes the text "null". Apostrophes are left as they are because the value
        // is written inside double quotes. For example, a"b&c becomes a&quot;b&amp;c.
        String text = String.valueOf(value);
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
