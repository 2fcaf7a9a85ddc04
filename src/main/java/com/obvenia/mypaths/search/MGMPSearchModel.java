/*
 * Holds the search settings: keywords, online or offline mode, result list mode, distance range
 * and level. They live in a settings bundle reached through the settings model manager. Getters
 * fall back to defaults when a value is missing, and the three numeric settings read from text are
 * turned into Integers or null on the way in. MGMPSearchAction and MGMPSearchResultModel read
 * these values to build queries and to filter results.
 */
package com.obvenia.mypaths.search;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsBundleModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.mypaths.MGMPTags;

public class MGMPSearchModel extends MGSettingsBundleModel {
	
	public final static String MGMP_SEARCH_MODE_ONLINE = "ONLINE";
	public final static String MGMP_SEARCH_MODE_OFFLINE = "OFFLINE";
	
	public final static String MGMP_SEARCH_KEYWORDS = "KEYWORDS";
	public final static String MGMP_SEARCH_MODE = "MODE";
	public final static String MGMP_SEARCH_RESULT_LIST_MODE = "LIST_MODE";
	
	public final static String MGMP_SEARCH_DISTANCE = "DISTANCE";
	public final static String MGMP_SEARCH_DISTANCE_MAX = "DISTANCE_MAX";
	public final static String MGMP_SEARCH_LEVEL = "LEVEL";

	public static final MGMPSearchModel getInstance() {
    	// The cast requires the model registered under this name to be an MGMPSearchModel.
    	return (MGMPSearchModel) ((MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER")).getModel("MGMP_SEARCH_MODEL");
    }
	
	@Override
	public IMGModel init() {
    	super.init();
		setKeywords("");
		setSearchMode(MGMP_SEARCH_MODE_ONLINE);
		setSearchResultListMode("NOR");
		return this;
	}
	
	public String getKeywords() {
		String keywords = (String)getSetting(MGMP_SEARCH_KEYWORDS);
		if ( keywords == null ) {
			keywords = "";			
		}
		
		return keywords;
	}
	
	public void setKeywords(final String keywords) {
		setSetting(keywords, MGMP_SEARCH_KEYWORDS);
	}
	
	public Integer getDistance() {
		// Any stored Number is narrowed to int; with none stored, the minimum distance from
		// MGMPTags is the default.
		Number size = (Number)getSetting(MGMP_SEARCH_DISTANCE);
		if ( size != null ) {
			return size.intValue();
		}
		
		return MGMPTags.MGMP_MIN_DISTANCE;
	}

	public void setDistance(final Integer newDistance) {
		setSetting(newDistance, MGMP_SEARCH_DISTANCE);
	}
	
	public Integer getDistanceMax() {
		Number size = (Number)getSetting(MGMP_SEARCH_DISTANCE_MAX);
		if ( size != null ) {
			return size.intValue();
		}
		
		// With no stored maximum, any distance up to the largest is accepted.
		return MGMPTags.MGMP_MAX_DISTANCE;
	}

	public void setDistanceMax(final Integer newDistance) {
		setSetting(newDistance, MGMP_SEARCH_DISTANCE_MAX);
	}
	
	public Integer getLevel() {
		Number size = (Number)getSetting(MGMP_SEARCH_LEVEL);
		if ( size != null ) {
			return size.intValue();
		}
		
		// Any level outside 1 - 10, like 11, means any level
		return 11;	
	}
	
	public void setLevel(final Integer newLevel) {
		setSetting(newLevel, MGMP_SEARCH_LEVEL);
	}
	
	public String getSearchMode() {
		// Unlike the other getters there is no default here, so this returns null when unset,
		// although init stores ONLINE.
		final String searchMode = (String)getSetting(MGMP_SEARCH_MODE);
		
		return searchMode;
	}
	
	public void setSearchMode(final String mode) {
		setSetting(mode, MGMP_SEARCH_MODE);
	}
	
	public String getSearchResultListMode() {
		final String mode = (String)getSetting(MGMP_SEARCH_RESULT_LIST_MODE);
		
		return mode;
	}
	
	public void setSearchResultListMode(final String mode) {
		setSetting(mode, MGMP_SEARCH_RESULT_LIST_MODE);
	}
	
	@Override
	public void setSetting(Object settingObject, String settingKey) {
		
		// Setting the list mode to the value it already has resets it to "NOR", so choosing the
		// same mode twice turns it off; e.g. current "ABC" plus a new value "ABC" stores "NOR".
		if ( MGMP_SEARCH_RESULT_LIST_MODE.equals(settingKey) ) {
			final String currentMode = getSearchResultListMode();
			if ( settingObject.equals(currentMode) ) {
				settingObject = "NOR";
			}
		}
		
		super.setSetting(settingObject, settingKey);
	}

	@Override
	public void addSubComponent(Object subComponent, Object subComponentKey) {
		
		if ( MGMP_SEARCH_LEVEL.equals(subComponentKey) ||		
			 MGMP_SEARCH_DISTANCE_MAX.equals(subComponentKey) || 
			 MGMP_SEARCH_DISTANCE.equals(subComponentKey) ) {
			// For the three numeric keys, empty text is stored as null so the getters return their
			// defaults, and other text is parsed to an Integer; e.g. "15" becomes 15.
			if ( subComponent == null || ((String)subComponent).isEmpty() ) {
				subComponent = null;
			}
			else {
				try {
					subComponent = Integer.valueOf((String)subComponent);
				} catch (Throwable t) {
					// Text that is not a number is not added at all, so the previous value for
					// that key stays in place.
					t.printStackTrace();
					return;
				}
			}
		}
		
		super.addSubComponent(subComponent, subComponentKey);
	}
	
	@Override
	public boolean setSubBasicValueFromDescription(String value, Object theKey) {
		
		// Empty text for the numeric keys reaches the base class as null, so an empty string is
		// never kept for them.
		if ( ( value == null || value.isEmpty() ) && (	MGMP_SEARCH_LEVEL.equals(theKey) || 
														MGMP_SEARCH_DISTANCE_MAX.equals(theKey) ||
														MGMP_SEARCH_DISTANCE.equals(theKey) ) ) {
			value = null;
		}
			
		return super.setSubBasicValueFromDescription(value, theKey);
	}
}
