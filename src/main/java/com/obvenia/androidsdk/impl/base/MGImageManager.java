/*
 * Bitmap cache keyed by drawable resource name. getImage returns a stored bitmap, or on first use
 * decodes the named drawable from the main activity's resources and stores it. init registers the
 * manager as the singleton that getManager retrieves.
 */
package com.obvenia.androidsdk.impl.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;

public class MGImageManager extends MGObjectManager<Bitmap> {

    public static MGImageManager getManager() {
        return (MGImageManager) MGObjectManager.getManager("IMAGE_MANAGER");
    }

    public MGImageManager init() {
        return (MGImageManager) super.init("IMAGE_MANAGER");
    }

    public Bitmap getImage(String imageName) {
        return this.getObject(imageName);
    }

    @Override
    protected Bitmap createObjectForName(Object key) {
        int resourceId = MGAndroidSdkUtility.getResourceId((String) key, "drawable");
        // A non-positive resource id yields null, which getObject does not store, so the lookup is
        // repeated on the next request.
        return resourceId > 0
                ? BitmapFactory.decodeResource(MGAndroidSdkUtility.getMainActivity().getResources(), resourceId)
                : null;
    }

}
