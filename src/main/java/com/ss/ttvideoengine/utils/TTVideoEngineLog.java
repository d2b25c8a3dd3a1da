/*
 * Passes debug messages unchanged to Android's Log under the caller's tag.
 */
package com.ss.ttvideoengine.utils;

import android.util.Log;

public class TTVideoEngineLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
