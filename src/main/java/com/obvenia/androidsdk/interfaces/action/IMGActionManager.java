/*
 * Narrows the generic singleton object manager to actions, adding registration and lookup by name.
 */
package com.obvenia.androidsdk.interfaces.action;

import com.obvenia.androidsdk.interfaces.base.IMGObjectManager;

public interface IMGActionManager extends IMGObjectManager<IMGAction> {

    public void addAction(IMGAction action);
    public IMGAction getAction(String name);

}
