/*
 * Extends the base KML parser to copy a path's uid, reference uid, name, keywords and activity
 * from closing elements into the path model being read. endElement receives each closed element's
 * name and text and stores the matching value. The last uid seen is also kept in a field, and
 * onPostRead writes it to the model again. Other element names are ignored here.
 */
package com.obvenia.mypaths.model;

import com.obvenia.androidsdk.impl.path.MGKmlParser;

public class MGMPKmlParser extends MGKmlParser {
    private static final String MGMP_KML_UID = "uid";
    private static final String MGMP_KML_REFUID = "refuid";
    private static final String MGMP_KML_NAME = "name";
    private static final String MGMP_KML_KEYWORDS = "keywords";
    private static final String MGMP_KML_ACTIVITY = "activity";
    
    private String uid = "";
    
    public MGMPKmlParser() {
        super();
    }
    
    @Override
    protected void onPreRead() {}
    
    @Override
    protected void onPostRead() {
        // Adding the first point makes MGMPPathModel generate a fresh uid, so writing the stored
        // uid again puts back the one from the file. Without a uid element, this writes the
        // field's initial empty string.
        if ( uid != null )
        {
            ((MGMPPathModel)getReadModel()).setUid(uid);
        }
    }

    @Override
    protected void endElement(String element, String value) {
        MGMPPathModel readModel = (MGMPPathModel)getReadModel();
        if ( MGMP_KML_UID.equals(element) )
        {
            readModel.setUid(value);
            uid = value;
        }
        else if ( MGMP_KML_REFUID.equals(element) )
        {
            readModel.setRefPathUid(value);
        }
        else if ( MGMP_KML_NAME.equals(element) )
        {
            readModel.setName(value);
        }
        else if ( MGMP_KML_KEYWORDS.equals(element) )
        {
            readModel.setKeywords(value);
        }
        else if ( MGMP_KML_ACTIVITY.equals(element) )
        {
            readModel.setActivity(value);
        }
    }
}
