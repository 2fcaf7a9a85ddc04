package com.obvenia.mypaths.search;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.impl.maps.MGMapViewSettingsModel;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.mypaths.maps.MGMPPathShowAction;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public class MGMPSelectPathAction extends MGAction
{
	@Override
	public void run()
	{
		// Get name of path, either for local database, or remote model selection, which may need
		// download.
		String pathName = (String) getContext().getProperty("MGMP_SELECTED_PATH");

		// Get path name in its resource name.
		String pathResourceName = MGSdkUtility.getResourceNameForPath(pathName);

		// A path that already exists as a local resource is shown at once; otherwise it is
		// downloaded first.
		if (MGSdkUtility.isFileExisting(pathResourceName)) {
			String currentMode = MGSystemModeModel.getInstance().getCurrentMode();
			// If we are recording, don't switch to Normal
			if (!"RECORDING".equals(currentMode) && !"PAUSING".equals(currentMode)) {
				MGSystemModeModel.getInstance().setCurrentMode("NORMAL");
			}

			// Location tracking is turned off so the map stays on the selected path instead of
			// following the user.
			MGMapViewSettingsModel.getInstance().setTrackingUserLocation(false);

			// The selection must be stored before the show action runs, since that action displays
			// the selected path model.
			MGMPPathsSelectionModel.getInstance().setSelectedPathFile(pathResourceName);

			MGSystemModeModel.getInstance().hideAllViews();

			IMGAction showPathAction = new MGMPPathShowAction().init("SHOW_PATH");
			showPathAction.getContext().setProperty("SELECTED_PATH_MODEL", "MODEL_NAME");
			showPathAction.execute();

		}
		else {
			// Path is not in the current database, and thus needs to be download first.
			MGMPNetworkOpenRemoteFile openRemoteFileAction = new MGMPNetworkOpenRemoteFile();
			openRemoteFileAction.download(pathName, pathResourceName);
		}

	}
}
