/*
 * Keeps a set of selected objects and calls notifyModelChanged after every select, unselect or
 * clear, even when the set did not change.
 */
package com.obvenia.androidsdk.ext.model;

import com.obvenia.androidsdk.impl.model.MGSettingsModel;

import java.util.Collection;
import java.util.HashSet;

public class MGSelectionModel extends MGSettingsModel {

	/**
	 * As a HashSet it keeps one entry for equal items. It is built in the constructor, so it
	 * exists before init.
	 */
	private Collection<Object> selectedItems;
	 
  public MGSelectionModel() {
    super();
		selectedItems = new HashSet<Object>();
  }
  
	/**
	 * Returns the live set, so changing it directly skips notification.
	 */
	public Collection<Object> getSelectedItems() {
		return selectedItems;
	}
	
	public Boolean isSelectedItem(Object item) {
		return getSelectedItems().contains(item);
	}
	
	public void selectItem(Object item) {
		getSelectedItems().add(item);
		notifyModelChanged(this);
	}

	public void unselectItem(Object item) {
		getSelectedItems().remove(item);
		notifyModelChanged(this);
	}
	
	public void unselectAllItems() {
		getSelectedItems().clear();
		notifyModelChanged(this);
	}
	
}
