/*
 * Builds model objects from XML, one for each element, creating each by name through the object
 * factory from the element's "class" attribute or, if that is absent, from its tag name. Open
 * objects sit on a stack, with a second stack holding their names, which is the NAME attribute or
 * else the tag name. When an element closes, its object finishes building. It is then handed to
 * its parent under that name, or added to the result list if it has no parent. A loadable passed
 * to load stands in for the first element's object only. The returned list is the loader's own
 * field and is cleared by the next load.
 */
package com.obvenia.androidsdk.impl.xml;

import com.obvenia.androidsdk.impl.base.MGObjectFactory;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGXmlLoadable;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MGModelLoader extends MGAbstractXmlReader {
    private LinkedList<IMGXmlLoadable> xmlLoadables = new LinkedList<IMGXmlLoadable>();
    private LinkedList<IMGXmlLoadable> readingXmlLoadables = new LinkedList<IMGXmlLoadable>();
    private LinkedList<String> readingXmlLoadableNames = new LinkedList<String>();
    /**
     * Set by the two-argument load methods and cleared by the first startElement, so it applies to
     * one element.
     */
    private IMGXmlLoadable forLoadable;

    public List<IMGXmlLoadable> load(String fileName, IMGXmlLoadable forLoadable) {
        this.forLoadable = forLoadable;
        return this.load(fileName);
    }

    public List<IMGXmlLoadable> load(String fileName) {
        // If the file cannot be opened, the caller gets this empty immutable list instead of null.
        List<IMGXmlLoadable> xmlLoadables = Collections.emptyList();

        try {
            InputStream inputStream = new FileInputStream(fileName);
            xmlLoadables = this.load(inputStream);
        } catch (Exception ex) {
            // The given loadable is dropped, so it does not receive the next load's first element.
            this.forLoadable = null;
            this.onError("Error while loading XML.", ex);
        }

        return xmlLoadables;
    }

    public List<IMGXmlLoadable> load(InputStream inputStream, IMGXmlLoadable forLoadable) {
        this.forLoadable = forLoadable;
        return this.load(inputStream);
    }

    public List<IMGXmlLoadable> load(InputStream inputStream) {
        // Clearing the stacks drops anything left open by an earlier parse that failed midway.
        this.xmlLoadables.clear();
        this.readingXmlLoadables.clear();
        this.readingXmlLoadableNames.clear();
        this.read(inputStream);
        // The same list instance comes back from every load, so callers must copy it before
        // loading again.
        return this.xmlLoadables;
    }

    protected void startElement(String name, Map<String, String> atts) {
        IMGXmlLoadable xmlLoadable = this.forLoadable;
        this.forLoadable = null;

        if (xmlLoadable == null) {
            String className = atts.get("class");
            xmlLoadable = (IMGXmlLoadable) MGObjectFactory.getFactory().createByName(className != null ? className : name);
            if (xmlLoadable != null) {
                ((IMGModel) xmlLoadable).init();
            }
        }

        if (xmlLoadable != null) {
            this.readingXmlLoadables.add(xmlLoadable);
            xmlLoadable.readFromAttributes(atts);
            String atName = atts.get("NAME");
            this.readingXmlLoadableNames.add(atName != null ? atName : name);
        } else {
            // A null entry keeps the stacks in step; the element and what it holds are skipped.
            this.readingXmlLoadables.add(null);
            this.readingXmlLoadableNames.add(name);
            this.onError("Error while loading unknown element " + name, null);
        }
    }

    protected void endElement(String name) {
        // Each start tag pushes exactly one entry on both stacks, null included, so the pops here
        // stay matched.
        IMGXmlLoadable xmlLoadable = this.readingXmlLoadables.removeLast();
        String elName = this.readingXmlLoadableNames.removeLast();
        if (xmlLoadable == null) {
            return;
        }

        xmlLoadable.buildAfterReadFromXml();
        // For <A><B/></A>: when B ends, A is still on the stack and receives B under the name "B";
        // when A ends, the stack is empty and A joins the results.
        if (this.readingXmlLoadables.isEmpty()) {
            this.xmlLoadables.add(xmlLoadable);
        } else {
            IMGXmlLoadable parentNode = this.readingXmlLoadables.getLast();
            // A null parent is an unknown element, so the children of that element are discarded.
            if (parentNode != null) {
                parentNode.processLoadableRead(xmlLoadable, elName);
            }
        }
    }

    @Override
    protected void textElement(String name, String content) {}
}
