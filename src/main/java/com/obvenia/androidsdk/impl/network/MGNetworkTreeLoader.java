/*
 * Downloads a document and parses the stream with a fresh MGTreeLoader into an MGTree. getXmlTree
 * returns that tree; while none is held, it creates an empty tree initialised with "", so it never
 * returns null.
 */
package com.obvenia.androidsdk.impl.network;

import com.obvenia.androidsdk.impl.xml.MGTreeLoader;
import com.obvenia.androidsdk.type.MGTree;

import java.io.InputStream;

public class MGNetworkTreeLoader extends MGNetwork {
    private MGTreeLoader treeLoader;
    private MGTree<Object> xmlTree;

    public MGTree<Object> getXmlTree() {
        if (xmlTree == null) {
            xmlTree = new MGTree<Object>().init("");
        }
        return xmlTree;
    }

    @Override
    protected void processStart() {
        treeLoader = new MGTreeLoader();
    }

    @Override
    protected void processData(InputStream data) {
        xmlTree = treeLoader.load(data);
    }

    @Override
    protected String getResult() {
        return "";
    }

    @Override
    protected void processFinish() {
    }
}
