/*
 * Downloads a document and hands the response stream to an MGModelLoader, keeping the loaded list
 * for getObjects once the task is done. processStart clears the previous list and creates a
 * default loader when none was given. The result is "1" when at least one object was loaded and
 * "0" otherwise.
 */
package com.obvenia.androidsdk.impl.network;

import com.obvenia.androidsdk.impl.xml.MGModelLoader;
import com.obvenia.androidsdk.interfaces.model.IMGXmlLoadable;

import java.io.InputStream;
import java.util.List;

public class MGNetworkModelLoader extends MGNetwork {
    private MGModelLoader modelLoader;
    private List<IMGXmlLoadable> objects;

    public MGNetworkModelLoader(MGModelLoader loader) {
        modelLoader = loader;
    }

    @Override
    protected void processStart() {
        objects = null;

        if (modelLoader == null) modelLoader = new MGModelLoader();
    }

    @Override
    protected void processData(InputStream data) {
        System.err.println("processData");
        objects = modelLoader.load(data);
    }

    @Override
    protected String getResult() {
        return objects != null && !objects.isEmpty() ? "1" : "0";
    }

    @Override
    protected void processFinish() {
    }

    public List<IMGXmlLoadable> getObjects() {
        return objects;
    }
}
