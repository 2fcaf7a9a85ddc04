/*
 * Hands out ids from a static counter: 0 on the first call, then 1, 2 and so on.
 */
package com.obvenia.androidsdk.impl.base;

public final class MGUidFactory {
    private static long uid = 0;
    
    public static Long generate(){
        return uid++;
    }
}
