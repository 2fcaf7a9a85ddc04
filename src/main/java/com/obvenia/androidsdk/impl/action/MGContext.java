/*
 * Key-value store for action arguments, built on the settings model. setProperty calls
 * notifyModelChanged after every write, and setProperties and setPropertyModel both go through it.
 * removeProperty and clearProperties change the map without notifying.
 */
package com.obvenia.androidsdk.impl.action;

import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.interfaces.action.IMGContext;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

import java.util.HashMap;
import java.util.Map;

public class MGContext extends MGSettingsModel implements IMGContext
{
    private Map<Object, Object> allProperties;

    public MGContext()
    {
        this.allProperties = new HashMap<Object, Object>();
    }

    @Override
    public Map<Object, Object> getProperties()
    {
        // Returns the live map itself, so callers can iterate it directly, and writes made through
        // it skip the change notification.
        return this.allProperties;
    }

    @Override
    public Object getProperty(Object key)
    {
        return this.getProperties().get(key);
    }

    @Override
    public void setProperty(Object value, Object key)
    {
        // Value comes first and key second, the reverse of Map.put.
        this.getProperties().put(key, value);

        this.notifyModelChanged(this);
    }

    @Override
    public void setProperties(Map properties)
    {
        // A null or empty map does nothing. Otherwise each entry is set separately, so one
        // notification is sent per entry.
        if(properties == null || properties.isEmpty()) return;
        for(Object key : properties.keySet())
        {
            this.setProperty(properties.get(key), key);
        }
    }

    @Override
    public IMGModel getPropertyModel(Object key)
    {
        // The cast throws ClassCastException if the stored value is not an IMGModel; a missing key
        // returns null.
        return (IMGModel)this.getProperty(key);
    }

    @Override
    public void setPropertyModel(IMGModel model, Object key)
    {
        this.setProperty(model, key);
    }

	@Override
	public void removeProperty(Object key) {
		this.getProperties().remove(key);
		
	}
	
	@Override
	public void clearProperties() {
		this.getProperties().clear();
		
	}
}
