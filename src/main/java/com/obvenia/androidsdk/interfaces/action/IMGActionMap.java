/*
 * Maps event names to action names; a lookup by event name returns the action registered for that
 * event.
 */
package com.obvenia.androidsdk.interfaces.action;

import java.util.Collection;

public interface IMGActionMap {
    void addAction(String eventName, String actionName);
    void removeAction(String eventName);
    void removeAllActions();
    IMGAction getAction(String eventName);
    Collection<String> getEventNames();
}
