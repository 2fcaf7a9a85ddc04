/*
 * Registry of actions keyed by their own name, reached through the singleton registered under
 * "MG_ACTION_MANAGER". Because addObject puts into a map, adding a second action with the same
 * name replaces the first.
 */
package com.obvenia.androidsdk.impl.action;

import com.obvenia.androidsdk.impl.base.MGObjectManager;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.action.IMGActionManager;

public class MGActionManager extends MGObjectManager<IMGAction> implements IMGActionManager
{

    public static final MGActionManager getManager()
    {
        return (MGActionManager) MGObjectManager.getManager("MG_ACTION_MANAGER");
    }

    @Override
    public void addAction(IMGAction action)
    {
        this.addObject(action, action.getName());
    }

    @Override
    public IMGAction getAction(String actionName)
    {
        return this.getObject(actionName);
    }
}
