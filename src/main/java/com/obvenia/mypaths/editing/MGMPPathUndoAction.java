/*
 * Removes the last user-added point from the path named in the context, and does nothing if that
 * path model is not found.
 */
package com.obvenia.mypaths.editing;

import com.obvenia.mypaths.action.MGMPPathAction;
import com.obvenia.mypaths.model.MGMPPathModel;

public class MGMPPathUndoAction extends MGMPPathAction {
	@Override
	public void run() {
		MGMPPathModel model = getPathModel();
		if (model != null) {
			model.removeLastUserPoint();
		}
	}
}
