/*
 * Maps event names to action names, and resolves an event to an action by looking the name up in
 * the action manager each time getAction is called.
 */
package com.obvenia.androidsdk.impl.action;

import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.action.IMGActionMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MGActionMap implements IMGActionMap
{
    /**
     * Keyed by event name, so each event maps to at most one action, while one action can serve
     * several events.
     */
    private Map<String,String> actionMap = new HashMap<String, String>();

    @Override
    public void addAction(String actionName, String eventName)
    {
       // Note the parameter order: the action name comes first but is stored as the value.
       this.actionMap.put(eventName, actionName);
    }

    @Override
    public IMGAction getAction(String eventName)
    {
        String actionName =  this.actionMap.get(eventName);
        // Returns null for an unmapped event, and also when the manager holds no action under the
        // mapped name.
        return actionName != null ? MGActionManager.getManager().getAction(actionName) : null;
    }

    @Override
    public Collection<String> getEventNames()
    {
        // Returns the live key view, so removing keys through it also removes the mappings.
        return this.actionMap.keySet();
    }

    @Override
    public void removeAction(String eventName)
    {
        this.actionMap.remove(eventName);
    }

    @Override
    public void removeAllActions()
    {
        this.actionMap.clear();
    }
}
