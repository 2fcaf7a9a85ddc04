/*
 * Fetches altitudes for a range of coordinates in chunks and writes each one into the matching
 * coordinate's altitude field in place. startIndex() and endIndex() report the current chunk,
 * which get3DCoordinate turns into a single request. After each reply, processNextRequestComplete
 * either calls processComplete or starts an MGNetworkGoogleElevationNext for the next chunk, which
 * calls back here when it is done.
 */
package com.obvenia.androidsdk.impl.google;

import com.obvenia.androidsdk.type.MG3DCoordinate;
import com.obvenia.androidsdk.type.MGTree;

import java.util.List;

public class MGNetworkGoogleElevation extends MGNetworkGoogle{
    
    private static final int GG_MAX_POINTS_REQUEST = 70;
    
    private List<MG3DCoordinate> allPoints;
    private int startIndex;
    private int endIndex;
    private int currentStart;
    private int currentEnd;
    
    private void calculatesEndIndex(){
        // Both ends are inclusive, so one chunk covers up to 71 points. For example, the range
        // 0..150 splits into 0..70, 71..141 and 142..150.
        currentEnd = currentStart + GG_MAX_POINTS_REQUEST;
        if (currentEnd > endIndex){
            currentEnd = endIndex;
        }
    }
    
    public MGNetworkGoogleElevation init(List<MG3DCoordinate> allPoints, int startIndex, int endIndex){
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.allPoints = allPoints;
        
        // init must run before the object is passed to get3DCoordinate, because the chunk bounds
        // are set here.
        this.currentStart = this.startIndex;
        calculatesEndIndex();
        return this;
    }
    
    public int startIndex(){
        return currentStart;
    }
    
    public int endIndex(){
        return currentEnd;
    }
    
    public List<MG3DCoordinate> points(){
        return allPoints;
    }
    
    public void processComplete(){
        //override this fuction to handle process complete.
    }
    
    public void parsePoint(MGTree<Object> point, int pointIndex){
        final MGTree<Object> elevation = point.firstChild(GG_ELEMENT_ELEVATION);
        String elevationString = (String)elevation.value();
        double elevationValue = 0.0;
        // A missing or empty elevation text leaves the altitude at 0.0.
        if ((elevationString != null) && (elevationString.length() > 0)){
            elevationValue = Double.parseDouble(elevationString);
        	
        }
        // Results are matched by position, so the i-th result belongs to point currentStart + i of
        // the current chunk.
        allPoints.get(currentStart + pointIndex).altitude = elevationValue;
    }
    
    @Override
    protected void processFinish(){
        super.processFinish();
        final MGTree<Object> elevationResponse = getXmlTree().firstChild(GG_ELEMENT_ELEVATION_RESPONSE);
        if (elevationResponse != null){
            final MGTree<Object> status = elevationResponse.firstChild(GG_ELEMENT_STATUS);
            if ((status != null) && (GG_VALUE_STATUS_OK.equals(status.value()))){
                final List<MGTree<Object>> results = elevationResponse.children(GG_ELEMENT_RESULT);
                if ((results != null) && (results.size() > 0)){
                    for (int index = 0; index < results.size(); index++){
                        parsePoint(results.get(index), index);
                    }
                }
            }
        }
        // Runs even when the status is not OK, so the chain still advances. Points in a failed
        // chunk keep their previous altitude.
        processNextRequestComplete();
    }
    
    //call by next request
    protected void processNextRequestComplete(){
        if (currentEnd >= endIndex){
            processComplete();
            
        }else{
            // The next chunk starts just after the last index already covered.
            currentStart = currentEnd + 1;
            calculatesEndIndex();
            // The follow-on request is limited to exactly this chunk and reports back to this
            // object when done.
            MGNetworkGoogleElevationNext google3dElevationNext = new MGNetworkGoogleElevationNext().init(points(), currentStart, currentEnd, this);
            MGGoogleServiceApi.get3DCoordinate(google3dElevationNext);
        }
    }
}
