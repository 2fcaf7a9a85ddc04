/*
 * Keeps every known path result in a map by uid, plus a name-sorted list of at most 50 that match
 * the current MGMPSearchModel settings. Results come from paths.xml in the resource folder, from
 * online searches and from local path models. Adding or removing through addPathModel or
 * removeSearchResult refilters the list with rebuildResults and writes the map back with save.
 * initAndLoad reads the file and makes the model listen to the selected and user path models,
 * whose changes update the matching item.
 */
package com.obvenia.mypaths.search;

import com.obvenia.androidsdk.impl.base.MGLogger;
import com.obvenia.androidsdk.impl.model.MGModel;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.impl.xml.MGModelLoader;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGXmlLoadable;
import com.obvenia.mypaths.MGMPTags;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MGMPSearchResultModel extends MGModel {

	/**
	 * Cap on the filtered list. rebuildResults stops adding once the cap is reached and sorts only
	 * afterwards, so which 50 are kept depends on the map's iteration order.
	 */
	private final static int MGMP_MAX_FOUND_PATHS = 50;
	
	private List<MGMPSearchResultItemModel> foundResults = new ArrayList<MGMPSearchResultItemModel>();
	/**
	 * Every result, found or not, keyed by path uid; foundResults holds a subset of these values.
	 */
	private Map<String, MGMPSearchResultItemModel> allResults = new HashMap<String, MGMPSearchResultItemModel>();	
	
	/**
	 * Sorts results by name in ascending order.
	 *
	 */
	private class MGMPSearchResultItemModelComparator implements Comparator<MGMPSearchResultItemModel> {
		@Override
		public int compare(MGMPSearchResultItemModel lhs, MGMPSearchResultItemModel rhs) {
			
			// String.compareTo orders by character code, so names starting in upper case sort
			// before those starting in lower case.
			return lhs.getName().compareTo(rhs.getName());
		}
	}
	
	public static final MGMPSearchResultModel getInstance() {
    	return (MGMPSearchResultModel) ((MGModelManager)MGModelManager.getManager("GENERIC_MODEL_MANAGER")).getModel("MGMP_SEARCH_RESULT_MODEL");
    }
	
	@Override
	public IMGModel init() {
		super.init();
		
		return this;
	}
	
	public MGMPSearchResultModel initAndLoad() {
		init();
		load();
		
		MGMPPathsSelectionModel.getInstance().getSelectedPathModel().addModelListener(this);
		MGMPPathsSelectionModel.getInstance().getUserPathModel().addModelListener(this);
		
		return this;
	}
	
	@Override
	public void remove() {
		
		allResults.clear();
		// After remove both collections are null, so the model cannot be used again.
		allResults = null;
		
		foundResults.clear();
		foundResults = null;
		
		super.remove();
	}
	
	@Override
	public void modelChanged(IMGModel changedModel, IMGModel key) {
		
		if ( changedModel instanceof MGMPPathModel ) {
			
			final MGMPPathModel pathModel = (MGMPPathModel)changedModel;
			// Only a path with at least one point updates its item, and only if that item is
			// already in the map; unknown paths are ignored here.
			if ( pathModel.getPoints().size() > 0 ) {
				final MGMPSearchResultItemModel resultItemModel = allResults.get(pathModel.getUid());
				if ( resultItemModel != null ) {
					if ( resultItemModel.initFromPathModel(pathModel) ) {
						save();
						rebuildResults();
					}
				}
			}
		}
		else {
			super.modelChanged(changedModel, key);
		}
	}

	protected String getDataBaseFileName() {
		final String paths_search = MGSdkUtility.getResourceFolder();
		return paths_search + "paths.xml";
    }

	public List<MGMPSearchResultItemModel> getSearchResults() {
		return foundResults;
	}
	
	public Collection<MGMPSearchResultItemModel> getAllResults() {
		return allResults.values();
	}
	
	public MGMPSearchResultItemModel getSearchResult(final String pathUID) {
		return allResults.get(pathUID);
	}
	
	public void addSearchResult(final MGMPSearchResultItemModel searchResultItemModel, final boolean found) {
		
		if (found) {
			// A found item replaces any earlier item with the same uid: the old one leaves the
			// list and is released, and the map entry is overwritten below.
			final MGMPSearchResultItemModel previousResultItemModel = allResults.get(searchResultItemModel.uid());
			if ( previousResultItemModel != null ) {
				foundResults.remove(previousResultItemModel);
				previousResultItemModel.remove();
			}
			foundResults.add(searchResultItemModel);
		}
		
		// Items added as not found go only into the map and reach the list at the next
		// rebuildResults.
		allResults.put(searchResultItemModel.uid(), searchResultItemModel);
	}
	
	public void addPathModel(final MGMPPathModel pathModel) {
		
		// A path already in the map is left as it is, with no rebuild and no save.
		if ( !allResults.containsKey(pathModel.getUid()) ) {
			
			MGMPSearchResultItemModel searchResultItemModel = new MGMPSearchResultItemModel().init(pathModel);
			addSearchResult(searchResultItemModel, false);
			
			rebuildResults();
			
			save();
		}
	}
	
	public void removeSearchResult(final String pathUID) {
		final MGMPSearchResultItemModel previousResultItemModel = allResults.get(pathUID);
		if ( previousResultItemModel != null ) {
			// delete file			
			File mypathFile = new File(previousResultItemModel.pathFileName());
			mypathFile.delete();
			
			allResults.remove(pathUID);
			rebuildResults();
			
			save();
			
			previousResultItemModel.remove();
		}
	}
	
	public void clearAllResults() {
		// Only the map is cleared; the filtered list keeps its items until the next
		// rebuildResults.
		allResults.clear();
		notifyModelChanged(this);
	}
	
	@Override
	public boolean processLoadableRead(IMGXmlLoadable readSubObject, Object objectKey) {
		boolean processed = true; 
		if ( readSubObject instanceof MGMPSearchResultItemModel ) {
			// Items read from the file are added as not found; load refilters once reading ends.
			addSearchResult((MGMPSearchResultItemModel)readSubObject, false);
		}
		else {
			processed = super.processLoadableRead(readSubObject, objectKey);
		}
		
		return processed;		
	}
    
	@Override
	public StringBuffer writeSubModelsToString(StringBuffer modelString) {			
		final Collection<MGMPSearchResultItemModel> results = allResults.values();
		if ( results.size() > 0 ) {
			for (MGMPSearchResultItemModel aSubModel : results) {
				// Each item is written with its uid as the key.
				modelString = aSubModel.writeToString(modelString, aSubModel.uid(), false);				
			}
		}
		return modelString;
	}

	@Override
	public Boolean load() {
		final String fileName = getDataBaseFileName();
		MGLogger.getLogger(getClass().getSimpleName()).log(MGLogger.LogType.DEBUG, "Load from: " + fileName);
		
		MGModelLoader loader = new MGModelLoader();
		final List<IMGXmlLoadable> readObjects = loader.load(fileName, this);
		// Refilters only when the file gave objects, and returns true even when nothing was read.
		if ( !readObjects.isEmpty() ) {
			rebuildResults();
		}
		
		return true;
	}

	public void save() {
		MGLogger.getLogger(getClass().getSimpleName()).log(MGLogger.LogType.DEBUG, "Save to: " + getDataBaseFileName());
		writeToFile(getDataBaseFileName(), "MYPATHS");
	}

	protected boolean isPathAcceptable(final MGMPSearchResultItemModel pathModel, 
			final int distance, final int distanceMax, final int level, final List<String> keywords) {
		
		boolean acceptable = true;		
		
		//check for length and level
		final int pathDistanceInMeters = (int)MGUnitUtility.metersToCurrentDistanceUnit(pathModel.pathLength().intValue());
		// A level outside 1 to MGMP_MAX_LEVEL, such as 0, accepts any level; inside that range the
		// path level must match exactly.
		if ( distance > pathDistanceInMeters || distanceMax < pathDistanceInMeters || 
			 ( level > 0 && level <= MGMPTags.MGMP_MAX_LEVEL && level != pathModel.pathLevel().intValue() ) ) {
			acceptable = false;
		}
		else if ( keywords != null && keywords.size() > 0 ) {
			
			// check path key
			String searchKeywords = pathModel.pathKey().toUpperCase() + " " + pathModel.uid().toUpperCase() + " " + pathModel.getName().toUpperCase() + " " + pathModel.getActivity().toUpperCase();
			searchKeywords = MGSdkUtility.removeAccents(searchKeywords);
			
			acceptable = false;
			for ( int i = 0 ; i < keywords.size(); i++) {
				if ( searchKeywords.contains(keywords.get(i)) ) {
					acceptable = true;
					break;
				}
			}
		}
		
		return acceptable;
	}
	
	public void rebuildResults() {

		// Change events are held off while the list is cleared and refilled.
		setModelChangedFiring(false);
		
		foundResults.clear();
		
		Collection<MGMPSearchResultItemModel> allPathsList = allResults.values();
		
		MGMPSearchModel search = MGMPSearchModel.getInstance();
		String searchKeywords = MGSdkUtility.removeAccents(search.getKeywords()).toUpperCase();
		
		// split keywords by space
    	List<String> keywords = null;
    	// Empty keywords leave the list null, which skips the keyword test. Splitting on single
    	// spaces turns a double space into an empty entry, and an empty entry matches every path.
    	if ( searchKeywords.length() > 0 ) {
    		keywords = Arrays.asList(searchKeywords.split(" "));
    	}
    	
		final int distance = search.getDistance();
		final int distanceMax = search.getDistanceMax();
		final int level = search.getLevel();
		boolean acceptable = false;
		for ( MGMPSearchResultItemModel pathModel : allPathsList ) {
			acceptable = isPathAcceptable(pathModel, distance, distanceMax, level, keywords);
			if ( !acceptable ) {
				continue;
			}

			foundResults.add(pathModel);
			
			if ( foundResults.size() >= MGMP_MAX_FOUND_PATHS ) {
				break;
			}
		}

		// Sort
		Collections.sort(foundResults, new MGMPSearchResultItemModelComparator());
		
		notifyModelChanged(this);
		setModelChangedFiring(true);
	}

}
