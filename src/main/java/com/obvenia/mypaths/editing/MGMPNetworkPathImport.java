/*
 * Downloader whose completion hook feeds the downloaded file, taken from getResult(), to
 * MGMPImportFileToPathAction; the target model is the path selected when the download finishes,
 * not when it started.
 */
package com.obvenia.mypaths.editing;

import com.obvenia.androidsdk.impl.network.MGNetworkDownloader;
import com.obvenia.mypaths.action.MGMPImportFileToPathAction;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public class MGMPNetworkPathImport extends MGNetworkDownloader {
	
	@Override
	protected void processFinish() {
		super.processFinish();
		MGMPImportFileToPathAction action = (MGMPImportFileToPathAction) new MGMPImportFileToPathAction().init("MGMPImportFileToPathAction");
		action.getContext().setProperty(getResult(), "FILE_NAME");
		action.getContext().setProperty(MGMPPathsSelectionModel.getInstance().getSelectedPathModel(), "MODEL");
		action.execute();
	}
}
