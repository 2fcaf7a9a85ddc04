/*
 * Joins the thread uncaught-exception handler contract with the named singleton contract.
 */
package com.obvenia.androidsdk.interfaces.base;

public interface IMGExceptionHandler extends Thread.UncaughtExceptionHandler, IMGSingleton {
}
