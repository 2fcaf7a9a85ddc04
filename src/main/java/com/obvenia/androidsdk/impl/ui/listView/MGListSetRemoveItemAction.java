/*
 * Marks the tapped row as the one awaiting removal confirmation; tapping the same row again
 * unmarks it, since setBeingProcessedIndex toggles.
 */
package com.obvenia.androidsdk.impl.ui.listView;

import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.interfaces.ui.IMGListView;

public class MGListSetRemoveItemAction extends MGAction {

	@Override
	public void run() {
		int itemIndex = (Integer)(getContext().getProperty("ITEM_INDEX"));
		IMGListView.IMGMultiLinesArrayAdapter adapter = (IMGListView.IMGMultiLinesArrayAdapter)(getContext().getProperty("LIST_ADAPTER"));

		if(adapter != null) {
			adapter.setBeingProcessedIndex(itemIndex);
		}
	}

}
