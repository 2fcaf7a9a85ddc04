/*
 * Speed profile graph object that adds nothing to MGMPProfileGraphObject and inherits its
 * halved-colour, doubled-width user line style.
 */
package com.obvenia.mypaths.profile;

public class MGMPSpeedProfileGraphObject extends MGMPProfileGraphObject {

}
