/*
 * Shows the search result model as a list and, when a row is tapped, hands that row's path file
 * name to the action registered as "MGMP_PATH_SELECTION_ACTION". Both the view and its adapter
 * read the same MGMPSearchResultModel singleton, so they share one result list.
 */
package com.obvenia.mypaths.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.obvenia.androidsdk.impl.action.MGActionManager;
import com.obvenia.androidsdk.impl.ui.MGListView;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGListView;

public class MGMPSearchResultsView extends MGListView
{
	private IMGListView.IMGMultiLinesArrayAdapter adapter;

	public MGMPSearchResultsView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public IMGModel modelToInit()
	{
		return MGMPSearchResultModel.getInstance();
	}

	@Override
	public IMGListView.IMGMultiLinesArrayAdapter getListAdapter()
	{
		// The adapter is built on the first request and kept, so later calls return the same
		// instance.
		if (adapter == null) {
			adapter = new MGMPSearchResultsViewAdapter(getContext(), MGMPSearchResultModel.getInstance());
		}
		return adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
    	// The cast works because the adapter's getItem reads its entries from the search result
    	// model.
    	MGMPSearchResultItemModel pathModel = (MGMPSearchResultItemModel) getItemAtPosition(position);
    	String pathName = pathModel.pathFileName();
    	
    	IMGAction dropdownAction = MGActionManager.getManager().getAction("MGMP_PATH_SELECTION_ACTION");
		// The context property has to be set before execute so the action can read the selected
		// path under that key.
		dropdownAction.getContext().setProperty(pathName, "MGMP_SELECTED_PATH");
		dropdownAction.googleAnalyticsLog("List");
		dropdownAction.execute();
	}
}
