/*
 * Handles one follow-on chunk of an elevation run. It covers only the range given to init, then
 * returns control to the request that started it so that request can advance.
 */
package com.obvenia.androidsdk.impl.google;

import com.obvenia.androidsdk.type.MG3DCoordinate;

import java.util.List;

public class MGNetworkGoogleElevationNext extends MGNetworkGoogleElevation{
    
    private MGNetworkGoogleElevation previousRequest;
    
    public MGNetworkGoogleElevationNext init(List<MG3DCoordinate> allPoints, int startIndex, int endIndex, MGNetworkGoogleElevation preRequest){
        super.init(allPoints, startIndex, endIndex);
        this.previousRequest = preRequest;
        return this;
    }
    
    public void processComplete(){
        super.processComplete();
        // Hands control back so the originating request moves to its next chunk or finishes.
        previousRequest.processNextRequestComplete();
    }
}
