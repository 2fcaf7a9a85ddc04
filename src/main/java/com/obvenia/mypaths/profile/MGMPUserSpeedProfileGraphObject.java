/*
 * Graph object for the recorded path's speed curve, with user line styling.
 */
package com.obvenia.mypaths.profile;

public class MGMPUserSpeedProfileGraphObject extends MGMPUserProfileGraphObject {
    

}
