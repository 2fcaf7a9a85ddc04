/*
 * Graph object for time profiles; it behaves exactly like its parent.
 */
package com.obvenia.mypaths.profile;

public class MGMPTimeProfileGraphObject extends MGMPProfileGraphObject {

}
