/*
 * Looks up the model of the tapped row so that a subclass can share it; the item found is kept in
 * a field that subclasses read through getItemModel.
 */
package com.obvenia.androidsdk.impl.ui.listView;

import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGListShareItemAction extends MGAction {

	/**
	 * Keeps its previous value when the context holds no adapter.
	 */
	private IMGModel itemModel;
	
	@Override
	public void run() {
		int itemIndex = (Integer)(getContext().getProperty("ITEM_INDEX"));
		MGMultiLinesArrayAdapter adapter = (MGMultiLinesArrayAdapter)(getContext().getProperty("LIST_ADAPTER"));
		
		if(adapter != null) {
			itemModel = (IMGModel)(adapter.getItem(itemIndex));
		}
	}
	
	protected IMGModel getItemModel() {
		return itemModel;
	}

}
