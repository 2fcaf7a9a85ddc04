/*
 * Uploads a stored path to the application's web server, and can first share a completion message
 * through the social network helper. The path is found by uid in the shared search result model.
 * If no item matches, nothing is shared or sent. The upload query is built from the item's fields,
 * and the item's path file is sent to that address.
 */
package com.obvenia.mypaths.upload;

import android.content.Intent;
import android.net.Uri;

import com.obvenia.androidsdk.impl.network.MGNetwork;
import com.obvenia.androidsdk.impl.network.MGNetworkUploader;
import com.obvenia.androidsdk.impl.socialNetwork.MGSocialNetwork;
import com.obvenia.androidsdk.impl.unit.MGUnitSettingsModel;
import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.mypaths.search.MGMPSearchResultItemModel;
import com.obvenia.mypaths.search.MGMPSearchResultModel;

import java.util.Collections;

public class MGMPUploadManager {
	
	/**
	 * The nine placeholders are filled in this order. Each %d needs an integer argument, or
	 * String.format throws at runtime.
	 */
	private static final String UPLOAD_FORMAT = "upload.php?pathid=%s&name=%s&keywords=%s&distance=%d&level=%d&center=%s&usename=%s&activity=%s&elevation=%d";
	
	
	public final static void uploadPath(String pathUid) {
		
		// A null share type means nothing is shared.
		uploadPath(pathUid, null);
	}

	public final static void uploadPath(String pathUid, String shareType) {

		MGMPSearchResultModel searchResult = MGMPSearchResultModel.getInstance();
		MGMPSearchResultItemModel itemModel = searchResult.getSearchResult(pathUid);
		if (itemModel != null) {
			
			// Resets the item's error text before a new attempt.
			itemModel.setError("");
			if (shareType != null) {
				
				// The distance is converted to the user's unit and printed with one decimal, so
				// 12.34 prints as "12.3".
				String message = String.format("I've completed by '%s' %3.1f %s at level %d with %s.\n%s: %s \n",
						itemModel.getActivity(), MGUnitUtility.metersToCurrentDistanceUnit(itemModel.pathLength().intValue()),
						MGUnitSettingsModel.getInstance().getDistanceUnit(), itemModel.pathLevel(),
						MGAndroidSdkUtility.getApplicationName(), itemModel.getName(), itemModel.uid());
				MGSocialNetwork socialNetwork = new MGSocialNetwork();
				// The item name also goes into the share subject, after "Share: ".
				socialNetwork.share(null, message, Collections.<String, Object>singletonMap(Intent.EXTRA_SUBJECT, "Share: " + itemModel.getName()));
			}
			
			String url = MGNetwork.getMgWebServerForApplication();
			// Length and elevation are cut to whole numbers, so 1234.9 becomes 1234. Center is
			// always sent empty. The texts lose their accents and are encoded for the query.
			url += String.format(UPLOAD_FORMAT,
					itemModel.uid(), Uri.encode(MGSdkUtility.removeAccents(itemModel.getName())),
					Uri.encode(MGSdkUtility.removeAccents(itemModel.pathKey())), itemModel.pathLength().intValue(),
					itemModel.pathLevel(), "", MGAndroidSdkUtility.getDeviceUid(),
					Uri.encode(MGSdkUtility.removeAccents(itemModel.getActivity())),
					itemModel.pathElevation().intValue());
			
			MGNetworkUploader uploader = new MGNetworkUploader();
			// Sends the item's path file to the built address.
			uploader.upload(itemModel.pathFileName(), url);			
		}		
	}
}
