/*
 * Turns a Google directions XML reply into an ordered list of route points. The start point goes
 * first. Each step of the first route's first leg then adds its decoded polyline points (SMOOTH
 * only) followed by its end location. Finally the last parsed point is replaced by the exact end
 * point. In DIRECT mode no reply is read, leaving just start and end.
 */
package com.obvenia.androidsdk.impl.google;

import com.obvenia.androidsdk.impl.path.MGRoutePoint;
import com.obvenia.androidsdk.type.MG3DCoordinate;
import com.obvenia.androidsdk.type.MGTree;

import java.util.List;

public class MGNetworkGoogleDirection extends MGNetworkGoogle{
	private MG3DCoordinate start;
	private MG3DCoordinate end;
	
    public MG3DCoordinate startPoint(){
		return start;
	}

	public void setStartPoint(MG3DCoordinate start) {
		this.start = start;
	}

	public MG3DCoordinate endPoint(){
		return end;
	}

	public void setEndPoint(MG3DCoordinate end) {
		this.end = end;
	}

	public MGRoutePoint createRoutePoint(double latitude, double longitude, double altitude, double distance, int type){
    	// Altitude comes from the caller. The fourth, sixth and seventh constructor arguments are
    	// fixed at 0.0.
    	return new MGRoutePoint(latitude, longitude, altitude, 0.0, distance, 0.0, 0.0, type);
    }
    
    protected void parsePolyline(String pointLatLonValue) {
        final String polyline = pointLatLonValue;
        // Encoded polyline characters are ASCII, so each byte lines up with one character.
        final byte[] bytes = polyline.getBytes();
        final int len = polyline.length();
        int i = 0;
        float flat = 0;
        float flon = 0;
        while (i < len) {
            char c;
            int result = 0;
            int shift = 0;
            do {
                // Subtracting 63 gives a 6-bit chunk. The low 5 bits carry data, least significant
                // first, and bit 0x20 set means another chunk follows.
                c = (char) (bytes[i++] - 63);
                result |= (c & 0x1f) << shift;
                shift += 5;
            } while (c >= 0x20);
            // The lowest bit is the sign. An odd result means a negative delta, so the shifted
            // value is inverted: for example, result 3 gives ~1 = -2, and result 2 gives 1.
            final float dlat = (result & 1) > 0 ? ~(result >> 1) : (result >> 1);
            // Each pair is a delta from the previous point, so the running sums give absolute
            // positions.
            flat += dlat;
            shift = 0;
            result = 0;
            do {
                c = (char) (bytes[i++] - 63);
                result |= (c & 0x1f) << shift;
                shift += 5;
            } while (c >= 0x20);
            final float dlon = (result & 1) > 0 ? ~(result >> 1) : (result >> 1);
            flon += dlon;
            // Sums are in units of 1e-5 degrees, so 3850000 becomes 38.5.
            final float fLat = (float)(flat * 1E-5);
            final float fLon = (float)(flon * 1E-5);
            final MGRoutePoint routePoint = createRoutePoint(fLat, fLon, 0, 0, MGRoutePoint.MG_ROUTE_POINT_TYPE_INTERMEDIATE);
        	parsedData().add(routePoint);
        }
    }
    
    protected void parseStep(MGTree<Object> step){
        // Only SMOOTH adds polyline points; FINE keeps just the end location of each step.
        if (MGGoogleServiceApiSettingsModel.MG_ROUTE_SMOOTH_SMOOTH.equals(MGGoogleServiceApiSettingsModel.getInstance().getRouteSmooth())){
            final MGTree<Object> point = step.firstChild(GG_ELEMENT_POLYLINE);
            if (point != null){
                final MGTree<Object> pointLatLon = point.firstChild(GG_ELEMENT_POINTS);
                if ((pointLatLon != null) && (pointLatLon.value() != null)){
                    parsePolyline((String)pointLatLon.value());
                }
            }
        }
        final MGTree<Object> endPoint = step.firstChild(GG_ELEMENT_END_LOCATION);
        final String latString = (String) endPoint.firstChild(GG_ELEMENT_LATITUDE).value();
        final String lonString = (String) endPoint.firstChild(GG_ELEMENT_LONGITUDE).value();
        // The step's end location follows its polyline points and is marked as a leg point.
        final MGRoutePoint routePoint = createRoutePoint(Double.parseDouble(latString), Double.parseDouble(lonString), 0, 0, MGRoutePoint.MG_ROUTE_POINT_TYPE_LEG);
        parsedData().add(routePoint);
    }
    
    @Override
    protected void processFinish(){
        super.processFinish();
        parsedData().add(startPoint());
        if (!MGGoogleServiceApiSettingsModel.MG_ROUTE_SMOOTH_DIRECT.equals(MGGoogleServiceApiSettingsModel.getInstance().getRouteSmooth())){        
            final MGTree<Object> directionsResponse = getXmlTree().firstChild(GG_ELEMENT_DIRECTION_RESPONSE);
            if (directionsResponse != null){
            	final MGTree<Object> status = directionsResponse.firstChild(GG_ELEMENT_STATUS);
            	if ((status != null) && (GG_VALUE_STATUS_OK.equals(status.value()))){
                	final MGTree<Object> route = directionsResponse.firstChild(GG_ELEMENT_ROUTE);
                	// Only the first route and its first leg are read.
                	final MGTree<Object> leg = route.firstChild(GG_ELEMENT_LEG);
                	final List<MGTree<Object>> stepAll = leg.children(GG_ELEMENT_STEP);
                	for(int index = 0; index < stepAll.size(); index++){
                		parseStep(stepAll.get(index));
                	}
            	}
            }
        }
        // Drops the last step's end location so the given end point takes its place. For example,
        // start, p1, p2, stepEnd becomes start, p1, p2, end. With only the start present, nothing
        // is removed.
        if (parsedData().size() > 1){
            parsedData().remove(parsedData().size() - 1);
        }
        parsedData().add(endPoint());

    }
}
