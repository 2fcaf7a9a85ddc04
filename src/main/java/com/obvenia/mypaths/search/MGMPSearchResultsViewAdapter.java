/*
 * Adapts the search result singleton to a two-line list: the name on the first line, and length,
 * elevation, level and uid on the second. Count and items are read live from
 * MGMPSearchResultModel, not from a local copy, and removal is passed back to that model. The
 * adapter also listens to the search model, whose list-mode changes switch its mode, and to unit
 * settings, whose changes go to the base handling.
 */
package com.obvenia.mypaths.search;

import android.content.Context;

import com.obvenia.androidsdk.impl.ui.listView.MGMultiLinesArrayAdapter;
import com.obvenia.androidsdk.impl.unit.MGUnitSettingsModel;
import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGMPSearchResultsViewAdapter extends MGMultiLinesArrayAdapter<MGMPSearchResultItemModel>
{
	public MGMPSearchResultsViewAdapter(Context context, IMGModel model)
	{
		super(context, model);
	}

	@Override
	public void initAdapter()
	{
		super.initAdapter();
		// Changes from the search model are handled in modelChanged, and unit changes fall through
		// to the base class.
		MGMPSearchModel.getInstance().addModelListener(this);
		MGUnitSettingsModel.getInstance().addModelListener(this);
	}

	@Override
	public void removeItem(int index)
	{
		MGMPSearchResultItemModel itemModel = getItem(index);
		if (itemModel != null) {
			// The item is removed from the shared result model by uid, not from the adapter,
			// because getCount and getItem both read that model.
			MGMPSearchResultModel.getInstance().removeSearchResult(itemModel.uid());
		}
	}

	@Override
	protected String getLineText(MGMPSearchResultItemModel item, int line)
	{
		// Any line index other than 0 or 1 gets an empty string.
		String text = "";
		if (line == 0) {
			text = item.getName();
		}
		else if (line == 1) {
			// Converted values are truncated by the int cast, so a converted length of 2.9 prints
			// as 2. The text spans two indented lines, and the second line holds only the uid.
			text = String.format("  %d%s, elevation %d%s, level %d\n  %s",
					(int) MGUnitUtility.metersToCurrentDistanceUnit(item.pathLength().intValue()), MGUnitSettingsModel.getInstance().getDistanceUnit(),
					(int) MGUnitUtility.metersToCurrentElevationUnit(item.pathElevation().intValue()),  MGUnitSettingsModel.getInstance().getElevationUnit(),
					item.pathLevel(), item.uid());
		}
		return text;
	}

	@Override
	public int getCount()
	{
		return MGMPSearchResultModel.getInstance().getSearchResults().size();
	}

	@Override
	public MGMPSearchResultItemModel getItem(int position)
	{
		return MGMPSearchResultModel.getInstance().getSearchResults().get(position);
	}

	@Override
	public void modelChanged(IMGModel changedModel, IMGModel activeModel)
	{
		if (changedModel instanceof MGMPSearchModel) {
			String newListMode = ((MGMPSearchModel) changedModel).getSearchResultListMode();
			// The mode is set only when it differs, which avoids redundant setListMode calls.
			if (!getListMode().equals(newListMode)) {
				setListMode(newListMode);
			}
		}
		else {
			// Other models, such as unit settings, go to the base handling.
			super.modelChanged(changedModel, activeModel);
		}
	}

}
