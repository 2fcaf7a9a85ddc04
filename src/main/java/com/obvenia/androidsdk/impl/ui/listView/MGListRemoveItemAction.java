/*
 * Removes the row whose index the tapped button stored, then clears the adapter's pending-removal
 * mark.
 */
package com.obvenia.androidsdk.impl.ui.listView;

import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.interfaces.ui.IMGListView;

public class MGListRemoveItemAction extends MGAction {

	@Override
	public void run() {
		// ITEM_INDEX must be present, because unboxing a missing property throws before the
		// adapter check is reached.
		int itemIndex = (Integer)(getContext().getProperty("ITEM_INDEX"));
		IMGListView.IMGMultiLinesArrayAdapter adapter = (IMGListView.IMGMultiLinesArrayAdapter)(getContext().getProperty("LIST_ADAPTER"));
		
		if(adapter != null) {
			adapter.removeItem(itemIndex);
			adapter.setBeingProcessedIndex(-1);
		}
	}

}
