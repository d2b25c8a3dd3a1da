/*
 * Holds one static flag that settings updates switch through its setter.
 */
package com.ss.ttvideoengine;

public class TTVideoEngine {
    public static boolean mHTTPDNSFirst;

    public static void setHTTPDNSFirst(boolean httpDnsFirst) {
        mHTTPDNSFirst = httpDnsFirst;
    }
}
