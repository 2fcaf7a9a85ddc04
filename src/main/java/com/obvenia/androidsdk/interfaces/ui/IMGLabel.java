package com.obvenia.androidsdk.interfaces.ui;

import com.obvenia.androidsdk.interfaces.model.IMGModel;

/**
 * A view that shows a value of its model as text.
 */
public interface IMGLabel extends IMGView {
	public String getValue();

	public IMGModel getSubModel();
	@Override
	IMGModel modelToInit();
	
	
	/**
	 * Turns a model value into the text the label shows.
	 */
	public String stringFromValue(Object object);
}
