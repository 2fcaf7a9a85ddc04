/*
 * Streams XML through a namespace-aware pull parser. Each start tag, end tag and non-empty piece
 * of text becomes a call to one of three abstract callbacks that subclasses implement, and
 * subclasses keep their own state between those calls. read runs the loop until the end of the
 * document and collects each start tag's attributes into a map before the callback. Any exception
 * stops parsing, is logged through onError and makes read return false. The stream is closed
 * afterwards in every case.
 */
package com.obvenia.androidsdk.impl.xml;

import com.obvenia.androidsdk.impl.base.MGLogger;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class MGAbstractXmlReader {
    public static final MGLogger LOGGER = MGLogger.getLogger("MGReader");
    public static final String MG_XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
    public static final String MG_XML_ROOT = "ROOT";

    protected void onError(String msg, Exception ex) {
        LOGGER.log(MGLogger.LogType.ERROR, msg, ex);
    }

    protected abstract void startElement(String name, Map<String, String> atts);

    protected abstract void endElement(String name);

    protected abstract void textElement(String name, String content);

    /**
     * Attributes are keyed by local name only, so two attributes with the same local name in
     * different namespaces keep just the later value.
     */
    protected Map<String, String> getAttributes(XmlPullParser parser) {
        Map<String, String> atts = new HashMap<String, String>();

        for (int i = 0; i < parser.getAttributeCount(); i++) {
            atts.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }

        return atts;
    }

    protected boolean read(InputStream inputStream) {
        boolean isOk = true;

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            // A null encoding lets the parser work out the encoding from the XML declaration or
            // the stream itself.
            xpp.setInput(inputStream, null);
            int eventType = xpp.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {
                } else if (eventType == XmlPullParser.START_TAG) {
                    this.startElement(xpp.getName(), getAttributes(xpp));
                } else if (eventType == XmlPullParser.END_TAG) {
                    this.endElement(xpp.getName());
                } else if (eventType == XmlPullParser.TEXT) {
                    String content = xpp.getText();

                    // Only empty text is filtered, so whitespace between tags still reaches
                    // textElement.
                    if (content != null && !content.isEmpty()) {
                        // For a TEXT event, getName returns null in the pull-parser API, so
                        // textElement receives null as its name.
                        this.textElement(xpp.getName(), content);
                    }
                }

                eventType = xpp.next();
            }
        } catch (Exception ex) {
            isOk = false;
            this.onError("Error while loading XML.", ex);
        }

        // Closing runs after a parse failure too; a failed close is logged but does not change the
        // result.
        try {
            inputStream.close();
        } catch (Exception ex) {
            this.onError("Error while loading XML.", ex);
        }

        return isOk;
    }
}
