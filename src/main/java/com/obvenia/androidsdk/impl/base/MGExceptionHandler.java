/*
 * Uncaught-exception handler that prints a message and the stack trace to standard error, then
 * ends the process with status 0.
 */
package com.obvenia.androidsdk.impl.base;

import com.obvenia.androidsdk.interfaces.base.IMGExceptionHandler;

public class MGExceptionHandler extends MGSingleton implements IMGExceptionHandler {
	
	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		System.err.println("Uncaught exception. System will halt.");
		exception.printStackTrace();
		//Log Error and Shutdown
		System.exit(0);
	}

}
