/*
 * Base for actions on one path: getPathModel reads a key from the context property "MODEL_NAME"
 * and fetches that sub-model from the shared selection model, and subclasses null-check the
 * result.
 */
package com.obvenia.mypaths.action;

import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public abstract class MGMPPathAction extends MGAction {
	public MGMPPathModel getPathModel() {
		String modelKey = (String) getContext().getProperty("MODEL_NAME");
		return (MGMPPathModel) MGMPPathsSelectionModel.getInstance().getSubModel(modelKey);
	}
}
