/*
 * Graph object for the recorded path's time curve, with user line styling.
 */
package com.obvenia.mypaths.profile;

public class MGMPUserTimeProfileGraphObject extends MGMPUserProfileGraphObject {
    

}
