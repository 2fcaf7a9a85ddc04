/*
 * Builds an ACTION_SEND intent carrying the text, the image file when one is named, and each
 * userInfo value as a string extra, then opens the system chooser from the main activity.
 */
package com.obvenia.androidsdk.impl.socialNetwork;

import android.content.Intent;
import android.net.Uri;

import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.socialNetwork.IMGSocialNetwork;

import java.io.File;
import java.util.Map;

/**
 * Shares through Android's share chooser; each userInfo entry becomes an extra of the same name.
 */
public class MGSocialNetwork implements IMGSocialNetwork {

	@Override
	public void share(String imageFileName, String text, Map<String, Object> userInfo) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// A null file name sends plain text; any other name sends an image of unspecified subtype.
		intent.setType(imageFileName == null ? "text/plain" : "image/*");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		if (imageFileName != null) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imageFileName)));
		}
		if (userInfo != null) {
			for (Map.Entry<String, Object> entry : userInfo.entrySet()) {
				intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		MGAndroidSdkUtility.getMainActivity().startActivity(Intent.createChooser(intent, null));
	}
}
