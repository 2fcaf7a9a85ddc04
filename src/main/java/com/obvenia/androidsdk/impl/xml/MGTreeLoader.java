/*
 * Parses XML into a generic tree. A root node named ROOT holds the document element, each element
 * becomes a node carrying its attributes, and text sets the value of the innermost open node. A
 * stack of open nodes links each node to its parent when its end tag arrives.
 */
package com.obvenia.androidsdk.impl.xml;

import com.obvenia.androidsdk.type.MGTree;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Map;

public class MGTreeLoader extends MGAbstractXmlReader {
    private LinkedList<MGTree<Object>> readingNodes = new LinkedList<MGTree<Object>>();

    public MGTree load(String fileName) {
        MGTree xmlTree = null;

        try {
            InputStream inputStream = new FileInputStream(fileName);
            xmlTree = this.load(inputStream);
        } catch (Exception ex) {
            this.onError("Error while loading XML.", ex);
        }

        // The result is null only when the file cannot be opened; a parse error still returns the
        // partly built tree.
        return xmlTree;
    }

    public MGTree load(InputStream inputStream) {
        this.readingNodes.clear();

        MGTree<Object> xmlTree = (new MGTree<Object>()).init(MGAbstractXmlReader.MG_XML_ROOT);
        // The root stays at the bottom of the stack, so endElement always finds a parent.
        this.readingNodes.add(xmlTree);
        this.read(inputStream);

        return xmlTree;
    }

    protected void startElement(String name, Map<String, String> atts) {
        MGTree<Object> newNode = (new MGTree<Object>()).init(name);
        this.readingNodes.add(newNode);
        newNode.attributes().putAll(atts);
    }

    protected void endElement(String name) {
        MGTree<Object> childNode = this.readingNodes.removeLast();
        MGTree<Object> parentNode = this.readingNodes.getLast();
        parentNode.addChild(childNode);
    }

    protected void textElement(String name, String content) {
        MGTree<Object> childNode = this.readingNodes.getLast();
        // Each text event overwrites the value, so for mixed content only the last piece of text
        // remains.
        childNode.setValue(content);
    }
}
