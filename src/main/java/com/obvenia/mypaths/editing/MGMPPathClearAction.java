/*
 * Clears all points of the path named in the context, and does nothing if that path model is not
 * found.
 */
package com.obvenia.mypaths.editing;

import com.obvenia.mypaths.action.MGMPPathAction;
import com.obvenia.mypaths.model.MGMPPathModel;

public class MGMPPathClearAction extends MGMPPathAction {
	@Override
	public void run() {
		MGMPPathModel model = getPathModel();
		if (model != null) {
			model.clearPoints();
		}
	}
}
