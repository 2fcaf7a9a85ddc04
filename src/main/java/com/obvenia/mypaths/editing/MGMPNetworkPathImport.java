package com.obvenia.mypaths.editing;

import com.obvenia.androidsdk.impl.network.MGNetworkDownloader;
import com.obvenia.mypaths.action.MGMPImporFileToPathtAction;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

/**
 * Downloader that, once the file is fetched, imports the result into the currently selected path.
 */
public class MGMPNetworkPathImport extends MGNetworkDownloader {
	
	@Override
	protected void processFinish() {
		super.processFinish();
		MGMPImporFileToPathtAction action = (MGMPImporFileToPathtAction) new MGMPImporFileToPathtAction().init("MGMPImporFileToPathtAction");
		// The selected path is read at completion time, not when the download started.
		action.getContext().setProperty(getResult(), "FILE_NAME");
		action.getContext().setProperty(MGMPPathsSelectionModel.getInstance().getSelectedPathModel(), "MODEL");
		action.execute();
	}
}
