/*
 * Registers MGView in the object factory as the class for the IMGView interface; called during SDK
 * initialization.
 */
package com.obvenia.androidsdk.impl;

import com.obvenia.androidsdk.impl.base.MGObjectFactory;
import com.obvenia.androidsdk.impl.ui.MGView;
import com.obvenia.androidsdk.interfaces.ui.IMGView;

public class MGSdkAdaptationInit {
	public void init() {
		MGObjectFactory objectFactory = MGObjectFactory.getFactory();
		objectFactory.addFactory(IMGView.class, MGView.class);
	}
}
