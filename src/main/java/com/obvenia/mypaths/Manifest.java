/*
 * Holds the application's MAPS_RECEIVE permission name as a string constant.
 */
package com.obvenia.mypaths;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE = "com.obvenia.mypaths.MAPS_RECEIVE";
  }
}
