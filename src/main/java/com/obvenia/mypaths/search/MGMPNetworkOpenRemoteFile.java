/*
 * When a download finishes, passes its result to the path selection action as the selected path
 * and runs that action.
 */
package com.obvenia.mypaths.search;

import com.obvenia.androidsdk.impl.action.MGActionManager;
import com.obvenia.androidsdk.impl.network.MGNetworkDownloader;
import com.obvenia.androidsdk.interfaces.action.IMGAction;

public class MGMPNetworkOpenRemoteFile extends MGNetworkDownloader {

	@Override
	protected void processFinish() {
		super.processFinish();
		
		IMGAction selectPath = MGActionManager.getManager().getAction("MGMP_PATH_SELECTION_ACTION");
		selectPath.getContext().setProperty(getResult(), "MGMP_SELECTED_PATH");
		selectPath.execute();
	}
}
