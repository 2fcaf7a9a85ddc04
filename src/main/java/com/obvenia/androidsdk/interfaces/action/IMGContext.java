/*
 * A settings model that also holds a map of keyed properties, with model-typed access to single
 * properties and bulk reading or replacing of the whole map.
 */
package com.obvenia.androidsdk.interfaces.action;

import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

import java.util.Map;

public interface IMGContext extends IMGSettingsModel {

    Object getProperty(Object key);
    void removeProperty(Object key);
    void setProperty(Object key, Object value);
    void clearProperties();

    IMGModel getPropertyModel(Object key);
    void setPropertyModel(IMGModel value, Object key);

    void setProperties(Map properties);
    Map<Object, Object> getProperties();
}
