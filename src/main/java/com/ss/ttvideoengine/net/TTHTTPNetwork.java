/*
 * Keeps two static retry values that settings updates write through plain setters; both start at
 * -1 until an update supplies one.
 */
package com.ss.ttvideoengine.net;

public class TTHTTPNetwork {
    /**
     * -1 means the settings gave no value.
     */
    public static int mMaxRetryTimeOut = -1;
    public static int mRetryWhenFail = -1;

    public static void setMaxRetryTimeOut(int maxRetryTimeOut) {
        mMaxRetryTimeOut = maxRetryTimeOut;
    }

    public static void isRetryWhenFail(int retryWhenFail) {
        mRetryWhenFail = retryWhenFail;
    }
}
