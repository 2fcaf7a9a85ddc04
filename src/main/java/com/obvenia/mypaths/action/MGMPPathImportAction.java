/*
 * Imports from the URL held by MGMPPathImportModel. An existing local file goes straight to
 * MGMPImportFileToPathAction with the selected path model. Anything else is downloaded by
 * MGMPNetworkPathImport, which runs the same import once finished. A null or empty URL does
 * nothing.
 */
package com.obvenia.mypaths.action;

import android.annotation.SuppressLint;

import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.mypaths.editing.MGMPNetworkPathImport;
import com.obvenia.mypaths.model.MGMPPathImportModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

@SuppressLint("DefaultLocale")
public class MGMPPathImportAction extends MGAction {

	@Override
	public void run() {
		String importDataUrl = MGMPPathImportModel.getInstance().getImportUrl();
		if (importDataUrl != null && !importDataUrl.isEmpty()) {
			if (MGSdkUtility.isFileExisting(importDataUrl)) {
				MGMPImportFileToPathAction action = (MGMPImportFileToPathAction) new MGMPImportFileToPathAction().init("MGMPImportFileToPathAction");
				action.getContext().setProperty(importDataUrl, "FILE_NAME");
				action.getContext().setProperty(MGMPPathsSelectionModel.getInstance().getSelectedPathModel(), "MODEL");
				action.execute();
			} else {
				String fileName;
				// Only the local name's extension comes from the URL: an ending of gpx in any case
				// gives importing.gpx, and any other ending gives importing.kml.
				if (importDataUrl.toUpperCase().endsWith("GPX")) {
					fileName = "importing.gpx";
				} else {
					fileName = "importing.kml";
				}

				fileName = MGSdkUtility.getResourceNameForPath(fileName);

				MGMPNetworkPathImport download = new MGMPNetworkPathImport();
				download.download(importDataUrl, fileName);
			}
		}
	}
}
