/*
 * Declares sharing an image file with text and extra user information.
 */
package com.obvenia.androidsdk.interfaces.socialNetwork;

import java.util.Map;

public interface IMGSocialNetwork {	
	void share(String imageFileName, String text, Map<String, Object> userInfo);
}
