/*
 * Action whose run ends the whole process with exit status 0.
 */
package com.obvenia.androidsdk.impl.action;

public class MGExitApplicationAction extends MGAction {
	
	@Override
	public void run() {
		System.exit(0);
	}

}
