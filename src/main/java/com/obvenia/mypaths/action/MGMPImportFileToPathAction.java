/*
 * Imports a GPX or KML file, named in the action context, into the path model that is also passed
 * in the context. It then runs the show action so the map frames the selected path. The format is
 * chosen by the file-name suffix, compared in upper case; any other suffix imports nothing, but
 * the show action still runs.
 */
package com.obvenia.mypaths.action;

import android.annotation.SuppressLint;

import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.impl.path.MGGpxParser;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.mypaths.maps.MGMPPathShowAction;
import com.obvenia.mypaths.model.MGMPPathModel;

/**
 * Suppresses the lint warning for toUpperCase without an explicit locale.
 */
@SuppressLint("DefaultLocale")
public class MGMPImportFileToPathAction extends MGAction {

	@Override
	public void run() {
		String fileName = (String) getContext().getProperty("FILE_NAME");

		if (fileName != null && !fileName.isEmpty()) {
			String upperCaseFileName = fileName.toUpperCase();
			
			if (upperCaseFileName.endsWith("GPX")) {
				importGpx(fileName);
			} else if (upperCaseFileName.endsWith("KML")) {
				importKml(fileName);
			}
			
			IMGAction action = new MGMPPathShowAction().init("SHOW_PATH");
			// setProperty takes the value first and the key second, so MGMPPathAction.getPathModel
			// reads "MODEL_NAME" and looks up the sub-model "SELECTED_PATH_MODEL".
			action.getContext().setProperty("SELECTED_PATH_MODEL", "MODEL_NAME");
			action.execute();
		}
	}
	
	protected void importGpx(String fileName) {
		MGGpxParser parser = new MGGpxParser();
		parser.load(fileName);

		if (!parser.getSegments().isEmpty()) {
			MGMPPathModel model = (MGMPPathModel) getContext().getProperty("MODEL");
			model.setModelChangedFiring(false);
			parser.copySegmentsToPath(model);
			parser.freeSegments();
			model.setModelChangedFiring(true);
		}
	}

	protected void importKml(String fileName) {
		// The KML file is read into a fresh model first; if it yields no points, the target model
		// is left as it was.
		MGMPPathModel readModel = (MGMPPathModel) (new MGMPPathModel()).init();
		readModel.readFile(fileName);

		if (!readModel.getPoints().isEmpty()) {
			MGMPPathModel model = (MGMPPathModel) getContext().getProperty("MODEL");
			model.setModelChangedFiring(false);
			model.copyPoints(readModel);
			model.setModelChangedFiring(true);
		}
	}

}
