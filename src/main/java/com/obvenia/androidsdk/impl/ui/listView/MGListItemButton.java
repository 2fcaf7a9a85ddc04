/*
 * A list-row button that records which row and adapter it belongs to, and hands both to the action
 * it fires through the ITEM_INDEX and LIST_ADAPTER context properties that the list actions read
 * back.
 */
package com.obvenia.androidsdk.impl.ui.listView;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.ui.MGButton;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.ui.IMGListView;

public class MGListItemButton extends MGButton  {
	
	/**
	 * Row position; it stays at -1 until the adapter binds the button to a row.
	 */
	private int itemIndex = -1;
	private IMGListView.IMGMultiLinesArrayAdapter listAdapter;

	public MGListItemButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MGListItemButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setItemIndex(int pItemIndex) {
		itemIndex = pItemIndex;
	}
	
	public void setListAdapter(IMGListView.IMGMultiLinesArrayAdapter pListAdapter) {
		listAdapter = pListAdapter;
	}
	
	@Override
	protected void prepareAction(IMGAction pAction) {
		super.prepareAction(pAction);
		
		pAction.getContext().setProperty(itemIndex, "ITEM_INDEX");
		pAction.getContext().setProperty(listAdapter, "LIST_ADAPTER");
	}
}
