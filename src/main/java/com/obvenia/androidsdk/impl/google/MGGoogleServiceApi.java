/*
 * Builds Google web service XML request URLs from coordinates, addresses and the shared route
 * settings. Each URL is passed to the given delegate's download, and the delegate parses the
 * reply.
 */
package com.obvenia.androidsdk.impl.google;

import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.type.MG3DCoordinate;

import java.util.List;

public final class MGGoogleServiceApi {
    
    private static final String MG_GOOGLE_MAP_SEARCH = "http://maps.googleapis.com/maps/api/geocode/xml?address=%s&sensor=false";
    private static final String MG_GOOGLE_DIRECTION = "http://maps.googleapis.com/maps/api/directions/xml?origin=%s&destination=%s&sensor=true&mode=%s";
    private static final String MG_GOOGLE_ELEVATION = "http://maps.googleapis.com/maps/api/elevation/xml?locations=%s&sensor=true";
    
    public static void get3DCoordinate(MGNetworkGoogleElevation delegate){
    	List<MG3DCoordinate> allPoints = delegate.points();
    	int startIndex = delegate.startIndex();
    	int endIndex = delegate.endIndex();
        // The list always starts with the point at startIndex, so when startIndex equals endIndex
        // the request carries just that one point.
        String points = MGUnitUtility.coordinateToText(allPoints.get(startIndex));
        if (startIndex < endIndex){
            for(int pointIndex = startIndex+1; pointIndex<=endIndex; pointIndex++){
                // The %c argument inserts a percent sign, giving %7C, the URL-encoded pipe that
                // separates locations. For example, points A and B become "A%7CB".
                points = String.format("%s%c7C%s", points, '%', MGUnitUtility.coordinateToText(allPoints.get(pointIndex)));
            }   
        }
        String url = String.format(MG_GOOGLE_ELEVATION, points);
        delegate.download(url);
    }
    
    public static void getRoute(MG3DCoordinate startPoint, MG3DCoordinate endPoint, MGNetworkGoogleDirection delegate){
    	delegate.setStartPoint(startPoint);
    	delegate.setEndPoint(endPoint);
        // In DIRECT mode no request is made: the delegate is started and finished at once,
        // yielding a straight line from start to end.
        if (MGGoogleServiceApiSettingsModel.MG_ROUTE_SMOOTH_DIRECT.equals(MGGoogleServiceApiSettingsModel.getInstance().getRouteSmooth())){
            delegate.processStart();
            delegate.processFinish();
            
        }else{
            // The travel mode comes from the settings model, and its default is walking.
            String url = String.format(MG_GOOGLE_DIRECTION, MGUnitUtility.coordinateToText(startPoint), MGUnitUtility.coordinateToText(endPoint), MGGoogleServiceApiSettingsModel.getInstance().getTravelMode());
            delegate.download(url);
        } 
    }
    
    public static void searchMap(String address, MGNetworkGoogleMapSearch delegate){
        // The address is substituted as given; no encoding is applied here.
        String url = String.format(MG_GOOGLE_MAP_SEARCH, address);
        delegate.download(url);
    }
}
