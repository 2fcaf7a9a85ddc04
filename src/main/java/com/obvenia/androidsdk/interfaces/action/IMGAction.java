/*
 * A named action that can be executed or run, takes arguments and exposes its permission and
 * context.
 */
package com.obvenia.androidsdk.interfaces.action;

public interface IMGAction {
    IMGAction init(String name);
    Boolean execute();
    void run();

    void googleAnalyticsLog(String value);
    Boolean isExecutable();
    void addArguments(Object key, Object value);

    IMGPermission getPermission();
    IMGContext getContext();
    String getName();
}
