/*
 * Geocodes an address. It reads the first result of a Google geocode XML reply and turns its
 * bounding box into a rectangle centred on the box, sized by the box's latitude and longitude
 * spans. processFinish calls processComplete whether or not a result was found, so parsedData()
 * ends up with zero or one entry.
 */
package com.obvenia.androidsdk.impl.google;

import com.obvenia.androidsdk.type.MG2DPoint;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.androidsdk.type.MG2DSize;
import com.obvenia.androidsdk.type.MGTree;

import java.util.List;

public class MGNetworkGoogleMapSearch extends MGNetworkGoogle{
    
    /**
     * An inner (non-static) class, so every instance is tied to the search object that creates it.
     */
    public class MGGoogleSearchResult extends MG2DRect{
        public String address;
        
        public MGGoogleSearchResult init(MG2DPoint location, MG2DSize size, String address){
            super.init(location, size);
            this.address = address;
            return this;
        }
    }
    
    public void processComplete(){
        //override this function to handle download complete notification
    }
    
    /**
     * Each bound is looked up only if the previous one was found. Any missing value leaves
     * parsedData() without a result.
     */
    protected void parseResult(MGTree<Object> result){
        final String southWestLatValue = (String)result.getValue(GG_ELEMENT_GEOMETRY, GG_ELEMENT_BOUNDS, GG_ELEMENT_SOUTHWEST, GG_ELEMENT_LATITUDE);
        final String southWestLonValue = southWestLatValue != null ? (String)result.getValue(GG_ELEMENT_GEOMETRY, GG_ELEMENT_BOUNDS, GG_ELEMENT_SOUTHWEST, GG_ELEMENT_LONGITUDE) : null;
        final String northEastLatValue = southWestLonValue != null ? (String)result.getValue(GG_ELEMENT_GEOMETRY, GG_ELEMENT_BOUNDS, GG_ELEMENT_NORTHEAST, GG_ELEMENT_LATITUDE) : null;
        final String northEastLonValue = northEastLatValue != null ? (String)result.getValue(GG_ELEMENT_GEOMETRY, GG_ELEMENT_BOUNDS, GG_ELEMENT_NORTHEAST, GG_ELEMENT_LONGITUDE) : null;
        if (northEastLonValue != null){
            double southWestLat = Double.parseDouble(southWestLatValue);
            double southWestLon = Double.parseDouble(southWestLonValue);
            double northEastLat = Double.parseDouble(northEastLatValue);
            double northEastLon = Double.parseDouble(northEastLonValue);
            
            // For example, southwest (10, 20) and northeast (12, 24) give a centre of (11, 22) and
            // a size of (2, 4).
            MG2DPoint center = new MG2DPoint().init((northEastLat + southWestLat) / 2, (northEastLon + southWestLon) / 2);
            MG2DSize size = new MG2DSize().init(Math.abs(northEastLat - southWestLat), Math.abs(northEastLon - southWestLon));
            // The address field is set to an empty string.
            MGGoogleSearchResult searchResult = createResult(center, size, "");
            parsedData().add(searchResult);
        }
    }
    
    @Override
    protected void processFinish(){
        super.processFinish();
        final MGTree<Object> geocodeResponse = getXmlTree().firstChild(GG_ELEMENT_GEOCODE_RESPONSE);
        if (geocodeResponse != null){
            final MGTree<Object> status = geocodeResponse.firstChild(GG_ELEMENT_STATUS);
            if ((status != null) && (GG_VALUE_STATUS_OK.equals(status.value()))){
                final List<MGTree<Object>> results = geocodeResponse.children(GG_ELEMENT_RESULT);
                if ((results != null) && (results.size() > 0)){
                    // Only the first result is used, even when the reply lists several.
                    parseResult(results.get(0));
                }
            }
        }
        processComplete();
    }
    
    /**
     * Subclasses can override this to return their own result type.
     */
    protected MGGoogleSearchResult createResult(MG2DPoint center, MG2DSize size, String address){
        return new MGGoogleSearchResult().init(center, size, address);
    }
}
