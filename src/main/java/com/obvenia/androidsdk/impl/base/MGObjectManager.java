/*
 * Generic keyed object registry that is also a named singleton. init sets the name and registers
 * it with MGSingletonManager, and the static getManager finds a manager by that name. getObject
 * returns a stored object, or asks createObjectForName to build one and stores any non-null
 * result. The base creator returns null, so subclasses override it to load objects on demand.
 */
package com.obvenia.androidsdk.impl.base;

import com.obvenia.androidsdk.interfaces.base.IMGObjectManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MGObjectManager<T> extends MGSingleton implements IMGObjectManager<T>
{
    /**
     * A null value is treated the same as a missing key by getObject.
     */
    private Map<Object, T> allObjects;

    public MGObjectManager()
    {
        this.allObjects = new HashMap<Object, T>();
    }

    @Override
    public IMGObjectManager<T> init(String name)
    {
        this.setName(name);
        MGSingletonManager.getManager().registerSingleton(this);
        return this;
    }

    public static IMGObjectManager getManager(String name)
    {
        return (IMGObjectManager) MGSingletonManager.getManager().getSingleton(name);
    }

    // Lazily creates and caches objects that are not yet known
    @Override
    public T getObject(Object itemKey)
    {
        T retValue = this.allObjects.get(itemKey);
        if (retValue == null)
        {
            retValue = this.createObjectForName(itemKey);
            if (retValue != null)
            {
                this.addObject(retValue, itemKey);
            }
        }
        return retValue;
    }

    @Override
    public void addObject(T object, Object itemKey)
    {
        this.allObjects.put(itemKey, object);
    }

    @Override
    public void removeObject(Object itemKey)
    {

    }

    @Override
    public Collection<Object> getAllKeys()
    {
        // Returns the live key view, which reflects later additions.
        return this.allObjects.keySet();
    }

    /**
     * Returning null signals "no object" and prevents anything from being stored under that key.
     */
    protected T createObjectForName(Object itemName)
    {
        return null;
    }
}
