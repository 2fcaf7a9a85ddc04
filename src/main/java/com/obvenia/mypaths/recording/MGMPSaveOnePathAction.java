/*
 * Writes the action's path model to KML. It adds the model to the search results only when the
 * model exists, has at least one point and the write reports success.
 */
package com.obvenia.mypaths.recording;

import com.obvenia.mypaths.action.MGMPPathAction;
import com.obvenia.mypaths.model.MGMPKmlWriter;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.search.MGMPSearchResultModel;

public class MGMPSaveOnePathAction extends MGMPPathAction {

    @Override
    public void run() {
        MGMPPathModel pathModel = this.getPathModel();
        if (pathModel != null) {
            int points = pathModel.getPoints().size();
            if(points > 0) {
                // If the write fails, the search results stay as they were.
                boolean written = new MGMPKmlWriter().writeKml(pathModel);
                if(written) {
                    // update the search result
                    MGMPSearchResultModel.getInstance().addPathModel(pathModel);
                }
            }
        }
    }

}
