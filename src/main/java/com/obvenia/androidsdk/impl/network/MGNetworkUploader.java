/*
 * Uses MGNetwork's upload path. The empty hooks and the null getResult are called only on the
 * download path.
 */
package com.obvenia.androidsdk.impl.network;

import java.io.InputStream;

public class MGNetworkUploader extends MGNetwork {
    @Override
    protected void processStart() {

    }

    @Override
    protected void processData(InputStream data) {

    }

    @Override
    protected String getResult() {
        return null;
    }

    @Override
    protected void processFinish() {

    }
}
