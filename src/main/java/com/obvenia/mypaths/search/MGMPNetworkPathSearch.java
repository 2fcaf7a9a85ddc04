/*
 * Merges the reply of an online path search into the shared result model once the base loader has
 * finished. Each loaded MGMPSearchResultModel is filtered against the current search settings. Its
 * matching items are marked shared and added as found, and its other items are discarded. The
 * shared model is then refiltered and written to its local file.
 */
package com.obvenia.mypaths.search;

import com.obvenia.androidsdk.impl.network.MGNetworkModelLoader;
import com.obvenia.androidsdk.impl.xml.MGModelLoader;
import com.obvenia.androidsdk.interfaces.model.IMGXmlLoadable;

import java.util.Collection;
import java.util.List;

public class MGMPNetworkPathSearch extends MGNetworkModelLoader {

	public MGMPNetworkPathSearch(MGModelLoader theLoader) {
		super(theLoader);
	}
	
	@Override
	protected void processFinish() {
		
		super.processFinish();
		
		MGMPSearchResultModel results = MGMPSearchResultModel.getInstance();
		// Refilters the shared list before any reply is merged, so the early return on an empty
		// reply still leaves the list matching the current settings.
		results.rebuildResults();
		
		List<IMGXmlLoadable> loadedObjects = getObjects();
		if ( loadedObjects == null || loadedObjects.isEmpty() ) {
			System.err.println("Read O object.");
			return;
		} 

		System.err.println("Read " + loadedObjects.size() + " objects.");
		// Change events are held off while reply items are merged, and turned back on after each
		// loaded object.
		results.setModelChangedFiring(false);
		for ( IMGXmlLoadable anObject : loadedObjects ) {
			if ( anObject instanceof MGMPSearchResultModel ) {
				MGMPSearchResultModel aReadResult = (MGMPSearchResultModel)anObject;
				// Filters the reply's own items by the current search settings, so only those that
				// match (at most 50) count as found.
				aReadResult.rebuildResults();
				
				List<MGMPSearchResultItemModel> foundItems = aReadResult.getSearchResults();
				if ( foundItems == null || foundItems.isEmpty() ) {
					System.err.println("foundItems O object.");
				}
				else {
					System.err.println("foundItems " + foundItems.size() + " objects.");
					for ( MGMPSearchResultItemModel aFoundItem : foundItems ) {
						aFoundItem.setShared(true);
						results.addSearchResult(aFoundItem, true);
					}
				}
				
				Collection<MGMPSearchResultItemModel> allResults = aReadResult.getAllResults();
				for ( MGMPSearchResultItemModel aResult : allResults ) {
					// Reply items that failed the filter are released here and never reach the
					// shared model.
					if ( !foundItems.contains(aResult) ) {
						aResult.remove();
					}
				}
			}
			
			results.rebuildResults();
			results.setModelChangedFiring(true);
		}
		
		results.save();
	}

}
