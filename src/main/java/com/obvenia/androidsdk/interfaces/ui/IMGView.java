/*
 * Declares a view tied to a model: it is set up from a model, gives its name, and listens for
 * model changes.
 */
package com.obvenia.androidsdk.interfaces.ui;

import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGModelListener;

public interface IMGView extends IMGModelListener {

	void init(IMGModel anotherModel);
	
	String getViewName();
	IMGModel getModel();
	void initView();
	
	public IMGModel modelToInit();
	
	void remove();
}
