/*
 * Saves the selected path and the user path. Each is written as KML only when modified and
 * non-empty, and a successful write adds it to the search results. With auto-sharing on in user
 * preferences, each model written in this run is uploaded by uid, the user path first.
 */
package com.obvenia.mypaths.editing;

import com.obvenia.mypaths.action.MGMPPathAction;
import com.obvenia.mypaths.model.MGMPKmlWriter;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;
import com.obvenia.mypaths.model.MGMPUserPreferenceModel;
import com.obvenia.mypaths.search.MGMPSearchResultModel;
import com.obvenia.mypaths.upload.MGMPUploadManager;

public class MGMPPathSaveAction extends MGMPPathAction{
	@Override
	public void run() {
		MGMPPathModel selectedModel = MGMPPathsSelectionModel.getInstance().getSelectedPathModel();

		MGMPPathModel userModel = MGMPPathsSelectionModel.getInstance().getUserPathModel();
		boolean isUserModelOk = false;
		boolean isSelectedModelOk = false;

		if (selectedModel.isModified()) {
			if (selectedModel.getPoints().size() > 0) {
				if ((new MGMPKmlWriter()).writeKml(selectedModel)) {
					MGMPSearchResultModel.getInstance().addPathModel(selectedModel);
					isSelectedModelOk = true;
				}
			}
		}

		if (userModel.isModified()) {
			if (userModel.getPoints().size() > 0) {
				if ((new MGMPKmlWriter()).writeKml(userModel)) {
					MGMPSearchResultModel.getInstance().addPathModel(userModel);
					isUserModelOk = true;
				}
			}
		}
		
		// A failed write or an unmodified path is never uploaded, even with auto-sharing on.
		if (MGMPUserPreferenceModel.getInstance().isAutoShared()) {
			if (isUserModelOk) {
				MGMPUploadManager.uploadPath(userModel.getUid());
			}
			
			if (isSelectedModelOk) {
				MGMPUploadManager.uploadPath(selectedModel.getUid());
			}
		}
	}
}
