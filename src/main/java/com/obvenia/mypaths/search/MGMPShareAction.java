/*
 * Runs the base list share, then uploads the shared path by uid with "ALL". Nothing is uploaded
 * when no item model is set.
 */
package com.obvenia.mypaths.search;

import com.obvenia.androidsdk.impl.ui.listView.MGListShareItemAction;
import com.obvenia.mypaths.upload.MGMPUploadManager;

public class MGMPShareAction extends MGListShareItemAction
{

	@Override
	public void run()
	{
		super.run();
		MGMPSearchResultItemModel pathModel = (MGMPSearchResultItemModel) getItemModel();
		if (pathModel != null) {
			MGMPUploadManager.uploadPath(pathModel.uid(), "ALL");
		}
	}
}
