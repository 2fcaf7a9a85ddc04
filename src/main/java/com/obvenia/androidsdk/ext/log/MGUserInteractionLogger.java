/*
 * Registers a file logger named USER. Its file sits in the log folder and is named from "log", the
 * device uid, the logger name and the current date-time, with a .txt suffix.
 */
package com.obvenia.androidsdk.ext.log;

import com.obvenia.androidsdk.impl.base.MGFileLogger;
import com.obvenia.androidsdk.impl.base.MGLogger;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;

public final class MGUserInteractionLogger {

  public static String NAME = "USER"; 
  
  public static void register() {
    
    String logForName = 
        MGAndroidSdkUtility.getLogFolder() + "/" + "log" + MGAndroidSdkUtility.getDeviceUid() + 
        NAME + MGSdkUtility.getDateTime() + ".txt";
    
    MGFileLogger logger = new MGFileLogger(NAME, logForName); 
    
    MGLogger.getLogger(NAME, logger); 
    
  }
  
}
