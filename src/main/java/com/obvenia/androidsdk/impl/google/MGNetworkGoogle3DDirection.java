/*
 * Gets a route and then fills in each point's altitude. After the direction result is built, a
 * chained elevation request runs over the whole list. When its last chunk is done, it calls this
 * object's processComplete.
 */
package com.obvenia.androidsdk.impl.google;

import java.util.List;

public class MGNetworkGoogle3DDirection extends MGNetworkGoogleDirection{
    
    private class MGNetworkGoogleElevationComplete extends MGNetworkGoogleElevation{
        private MGNetworkGoogle3DDirection google3dDirection;
        
        public MGNetworkGoogleElevation init(List<Object> list, int startIndex, int endIndex, MGNetworkGoogle3DDirection google3dDirection){
            // The list holds plain Objects, but the elevation code reads them as MG3DCoordinate,
            // so every entry must be one.
            super.init((List)list, startIndex, endIndex);
            this.google3dDirection = google3dDirection;
            return this;
        }
        
        @Override
        public void processComplete(){
            
            google3dDirection.processComplete();
        }
    }
    
    @Override
    protected void processFinish(){
        super.processFinish();
        // The range covers the whole route from index 0 to the last point. The list always holds
        // at least the start and end points, so it is never empty here.
        MGNetworkGoogleElevation network3d = new MGNetworkGoogleElevationComplete().init(parsedData(), 0, parsedData().size() - 1, this);
        MGGoogleServiceApi.get3DCoordinate(network3d);
    }
    
    public void processComplete(){
        //override this fuction to handle download complete
    }
}
