/*
 * Declares a list view whose adapter switches between normal, sharing and removing modes. The
 * adapter can also show or hide the left and right parts of each item view.
 */
package com.obvenia.androidsdk.interfaces.ui;

import android.view.View;
import android.view.ViewGroup;

import com.obvenia.androidsdk.interfaces.model.IMGModelListener;

/*
 * A list view whose items are provided by an IMGMultiLinesArrayAdapter.
 */
public interface IMGListView extends IMGView {
	/**
	 * Short mode codes passed to IMGMultiLinesArrayAdapter.setListMode.
	 */
	static final String MODE_NORMAL = "NOR";
	static final String MODE_SHARING = "SHA";
	static final String MODE_REMOVING = "REM";
	/**
	 * Names for the share, remove-item and set-item-index actions.
	 */
	public static final String LIST_SOCIAL_NETWORK_SHARE ="SOCIAL_NETWORK_SHARE";
	public static final String LIST_REMOVE_ITEM_ACTION = "LIST_REMOVE_ITEM";
	public static final String LIST_SET_ITEM_INDEX_ACTION = "LIST_SET_ITEM_INDEX";
	static final String LIST_ADAPTER = "LIST_ADAPTER";
	static final String ITEM_INDEX = "ITEM_INDEX";
	
	public IMGMultiLinesArrayAdapter getListAdapter();
	
	/**
	 * The adapter is also a model listener, so model change events reach it directly.
	 */
	public interface IMGMultiLinesArrayAdapter extends IMGModelListener {
		void initAdapter();


		void remove();
		public void setBeingProcessedIndex(int index);
		public void setListMode(String mode);
		
		public void setLeftRightVisible(View v, boolean visible);
		public ViewGroup getLeftView(View v);
		public ViewGroup getRightView(View v);
		boolean showShareButtonInNormalMode();
		void removeItem(int index);
	}
}
