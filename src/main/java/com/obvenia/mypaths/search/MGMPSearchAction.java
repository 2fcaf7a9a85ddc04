/*
 * Runs a path search. In online mode it builds a query from the keywords, distance range and level
 * in MGMPSearchModel and downloads it with MGMPNetworkPathSearch, whose completion merges the
 * reply into MGMPSearchResultModel. In any other mode it only refilters the stored results. On
 * init, if no results are stored yet, a listener on the system mode model runs one online search
 * with empty keywords as soon as the search view is visible.
 */
package com.obvenia.mypaths.search;

import android.net.Uri;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.action.MGAction;
import com.obvenia.androidsdk.impl.model.MGModelListener;
import com.obvenia.androidsdk.impl.network.MGNetwork;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGMPSearchAction extends MGAction {

	private static final String SEARCH_FORMAT = "search.php?keywords=%s&distance=%d-%d&level=%d";
	
	@SuppressWarnings("serial")
	private class MGMPAutoSearchListener extends MGModelListener {
		@Override
		public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
			
			if ( MGSystemModeModel.getInstance().isViewVisible("search_view") ) {
				if ( MGMPSearchResultModel.getInstance().getAllResults().isEmpty() ) {
					// The listener removes itself before searching, so it triggers the automatic
					// search at most once.
					MGSystemModeModel.getInstance().removeModelListener(this);
					
					// Search
					MGMPSearchModel.getInstance().setKeywords("");
				    MGMPSearchModel.getInstance().setSearchMode(MGMPSearchModel.MGMP_SEARCH_MODE_ONLINE);				    
				    MGMPSearchAction.this.execute();	
				}
			}
		}
	}
	
	@Override
	public IMGAction init(final String name) {
    	super.init(name);
    	
    	// Perform first search only if no any results exist yet.
    	MGMPSearchResultModel results = MGMPSearchResultModel.getInstance();
    	if ( results.getAllResults().isEmpty() ) {
    		MGSystemModeModel.getInstance().addModelListener(new MGMPAutoSearchListener());
    	}
    	
    	return this;
    }
    
	@Override
	public void run() {
		
		MGMPSearchModel search = MGMPSearchModel.getInstance();
		if ( MGMPSearchModel.MGMP_SEARCH_MODE_ONLINE.equals(search.getSearchMode()) ) {
		    // The keywords lose their accents and are encoded for the query.
		    String searchUrl = String.format(SEARCH_FORMAT, Uri.encode(MGSdkUtility.removeAccents(search.getKeywords())), search.getDistance(), search.getDistanceMax(), search.getLevel());
		    searchUrl = MGMPNetworkPathSearch.buildUrl(searchUrl);
		    // No loader is passed in; the reply is handled in MGMPNetworkPathSearch.processFinish
		    // when the download ends.
		    MGNetwork connection = new MGMPNetworkPathSearch(null);
			connection.download(searchUrl);
		}
		else {
			final MGMPSearchResultModel results = MGMPSearchResultModel.getInstance();
			// Offline mode makes no network call and filters the locally stored results against
			// the current settings.
			results.rebuildResults();
		}
	}

}
