/*
 * Base for the Google XML requests. It extends the tree loader and keeps a synchronized list of
 * parsed results. processStart makes a fresh list before loading, and processFinish empties it.
 * Each subclass therefore calls super.processFinish() first and only then adds its own results;
 * otherwise they would be wiped.
 */
package com.obvenia.androidsdk.impl.google;

import com.obvenia.androidsdk.impl.network.MGNetworkTreeLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MGNetworkGoogle extends MGNetworkTreeLoader{
    
    /**
     * Status value and element names of the Google XML replies, read by the subclasses.
     */
    public static final String GG_VALUE_STATUS_OK = "OK";
    
    public static final String GG_ELEMENT_STATUS = "status";
    public static final String GG_ELEMENT_RESULT = "result";
    public static final String GG_ELEMENT_GEOMETRY = "geometry";
    public static final String GG_ELEMENT_LOCATION = "location";
    public static final String GG_ELEMENT_LATITUDE = "lat";
    public static final String GG_ELEMENT_LONGITUDE = "lng";
    public static final String GG_ELEMENT_BOUNDS = "bounds";
    public static final String GG_ELEMENT_SOUTHWEST = "southwest";
    public static final String GG_ELEMENT_NORTHEAST = "northeast";
    public static final String GG_ELEMENT_VALUE = "value";
    public static final String GG_ELEMENT_ELEVATION = "elevation";
    public static final String GG_ELEMENT_GEOCODE_RESPONSE = "GeocodeResponse";
    public static final String GG_ELEMENT_DIRECTION_RESPONSE = "DirectionsResponse";
    public static final String GG_ELEMENT_ELEVATION_RESPONSE = "ElevationResponse";
    public static final String GG_ELEMENT_DISTANCE = "distance";
    public static final String GG_ELEMENT_DURATION = "duration";
    public static final String GG_ELEMENT_POLYLINE = "polyline";
    public static final String GG_ELEMENT_ROUTE = "route";
    public static final String GG_ELEMENT_LEG = "leg";
    public static final String GG_ELEMENT_END_LOCATION = "end_location";
    public static final String GG_ELEMENT_POINTS = "points";
    public static final String GG_ELEMENT_STEP = "step";
    
    private List<Object> data;
    
    /**
     * Returns null until processStart has run at least once.
     */
    public List<Object> parsedData(){
        return data;
    }
    
    @Override
    protected String getResult(){
        // Returns an empty string here; results are read through parsedData().
        return "";
    }
    
    @Override
    protected void processStart(){
        // A new list is made per run, so a reused object never shares entries with an earlier run.
        data = Collections.synchronizedList(new ArrayList<Object>());
        super.processStart();
    }
    
    @Override
    protected void processFinish(){
        
        // Empties whatever the previous run left before a subclass adds its own results.
        this.parsedData().clear();
        
    }
}
