/*
 * Describes one path in the search results as a settings model with fixed keys: uid, reference
 * uid, keywords, name, activity, file name, length, elevation, level and a shared flag. Items are
 * built from a local MGMPPathModel through init(pathModel), or read from XML by
 * MGMPSearchResultModel. initFromPathModel keeps them in step with later changes to the path. The
 * error message sits in a plain field rather than under a setting key.
 */
package com.obvenia.mypaths.search;

import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.mypaths.model.MGMPPathModel;

public class MGMPSearchResultItemModel extends MGSettingsModel {
	
	private final static String MGMP_PATH_UID = "PATH_UID";
	private final static String MGMP_PATH_KEY = "PATH_KEY";
	
	private final static String MGMP_PATH_NAME = "PATH_NAME";
	private final static String MGMP_PATH_ACTIVITY = "PATH_ACTIVITY";
	
	private final static String MGMP_PATH_FILE_NAME = "PATH_FILE_NAME";
	
	private final static String MGMP_PATH_LENGTH = "PATH_LENGTH";
	private final static String MGMP_PATH_ELEVATION = "PATH_ELEVATION";
	private final static String MGMP_PATH_LEVEL = "PATH_LEVEL";
	
	private final static String MGMP_PATH_SHARED = "PATH_SHARED";
	private final static String MGMP_REF_PATH_UID = "REF_PATH_UID";
	
	private String errorMessage;

	@Override
	public IMGModel init() {
		super.init();
		
		// Every setting gets a value, so the string getters return empty text rather than null and
		// the default level is 5.
		setUid("");
		setRefUid("");
		setPathKey("");
		setName("");
		setActivity("");
		setPathFileName("");
        setPathLength(0);
        setPathElevation(0);
        setPathLevel(5);
        setShared(false);
        setError("");
        
        return this;
    }
	
	public MGMPSearchResultItemModel init(final MGMPPathModel pathModel) {
		// Resets all values to the defaults above before copying, so the copy reports a change for
		// any field that differs from those defaults.
		init();
		
		initFromPathModel(pathModel);
		
        return this;
	}

	/**
	 * Copies the values of the path model that differ from this item.
	 * @return true if any value changed
	 */
	public boolean initFromPathModel(final MGMPPathModel pathModel) {
		boolean changed = false;
		
		// UID
		if ( !pathModel.getUid().equals(uid()) ) {
			setUid(pathModel.getUid());
			changed = true;
		}
		
		// REF UID
		if ( !pathModel.getRefPathUid().equals(refUid()) ) {
			setRefUid(pathModel.getRefPathUid());
			changed = true;
		}
		
		// KEY
		if ( !pathModel.getKeywords().equals(pathKey()) ) {
			setPathKey(pathModel.getKeywords());
			changed = true;
		}

		// Activity
		if ( !pathModel.getActivity().equals(getActivity()) ) {
			setActivity(pathModel.getActivity());
			changed = true;
		}
		
		// Name
		if ( !pathModel.getName().equals(getName()) ) {
			setName(pathModel.getName());
			changed = true;
		}
		
		// File name
		if ( !pathModel.getFileName().equals(pathFileName()) ) {
			setPathFileName(pathModel.getFileName());
			changed = true;
		}
		
		// Length
		if ( (int)pathModel.getLength() != pathLength().intValue() ) {
			setPathLength((int)pathModel.getLength());
			changed = true;
		}
	
		// Level
        if ( pathModel.getLevel() != pathLevel().intValue() ) {
        	setPathLevel(pathModel.getLevel());
        	changed = true;
        }
		
        // Elevation
        if ( (int)pathModel.getTotalElevation() != pathElevation().intValue() ) {
        	setPathElevation((int)pathModel.getTotalElevation());
        	changed = true;
        }
        
        return changed;
	}

    public String uid() {
		return (String)getSetting(MGMP_PATH_UID);
	}
	
	public void setUid(String uid) {
		setSetting(uid, MGMP_PATH_UID);
	}
	
    public String refUid() {
		return (String)getSetting(MGMP_REF_PATH_UID);
	}
	
	public void setRefUid(String uid) {
		setSetting(uid, MGMP_REF_PATH_UID);
	}
	
    public String pathKey() {
		return (String)getSetting(MGMP_PATH_KEY);
	}
	
    public void setPathKey(String pathKey) {
		setSetting(pathKey, MGMP_PATH_KEY);
	}
    
    public String pathFileName() {
		return (String)getSetting(MGMP_PATH_FILE_NAME);
	}
	
    public void setPathFileName(String fileName) {
		setSetting(fileName, MGMP_PATH_FILE_NAME);
	}
    
    public Integer pathLength() {
		// A missing number reads as 0 here, unlike the level of 5 that init stores.
		Number length = (Number)getSetting(MGMP_PATH_LENGTH);
		if ( length != null ) {
			return length.intValue();
		}
		
		return 0;
	}
	
    public void setPathLength(Integer pathLength) {
		setSetting(pathLength, MGMP_PATH_LENGTH);
	}
    
    public Integer pathLevel() {
		Number level = (Number)getSetting(MGMP_PATH_LEVEL);
		if ( level != null ) {
			return level.intValue();
		}
		
		return 0;
	}
	
    public void setPathLevel(Integer level) {
		setSetting(level, MGMP_PATH_LEVEL);
	}
    
    public Integer pathElevation() {
		Number elevation = (Number)getSetting(MGMP_PATH_ELEVATION);
		if ( elevation != null ) {
			return elevation.intValue();
		}
		
		return 0;
	}
	
    public void setPathElevation(Integer elevation) {
		setSetting(elevation, MGMP_PATH_ELEVATION);
	}
	
	public String getActivity() {
		return (String) getSetting(MGMP_PATH_ACTIVITY);
	}

	public void setActivity(String newActivity) {
		setSetting(newActivity, MGMP_PATH_ACTIVITY);
	}
	
	public boolean isShared() {
		// The shared flag is read as a sub-component rather than through getSetting, and reads
		// false when absent.
		Boolean isItShared = (Boolean)getSubComponent(MGMP_PATH_SHARED);
		if ( isItShared != null ) {
			return isItShared.booleanValue();
		}
		
		return false;
	}

	public void setShared(boolean isShared) {
		addSubBoolComponent(isShared, MGMP_PATH_SHARED);
	}

	public String getError() {
		return errorMessage;
	}

	public void setError(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
