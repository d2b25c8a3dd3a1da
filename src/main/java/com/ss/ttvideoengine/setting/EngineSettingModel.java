/*
 * Holds video engine settings in static fields so any code can read them without a reference.
 * Creating the singleton registers an update listener with SettingManager, and only when
 * InfoWrapper reports the common SDK present. Each non-empty update rewrites the statics and
 * pushes retry and DNS values into TTHTTPNetwork and TTVideoEngine. Until getInstance has been
 * called and an update has arrived, the fields keep their declared defaults.
 */
package com.ss.ttvideoengine.setting;

import com.ss.ttvideoengine.InfoWrapper;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.net.TTHTTPNetwork;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.SettingManager;
import unnamed.SettingUpdateListener;

public class EngineSettingModel {

    private static EngineSettingModel mInstance;
    public static int mBufferTimeOut = 30;
    public static JSONArray mVodTopHostArray;
    public static JSONArray mVodTopHostArrayV2;
    public static boolean mUseHostSelect;
    public static int mHttpRetryWhenFail = -1;
    public static int mMaxRetryTimeOut = -1;
    public static int mHttpDnsFirst = -1;
    public static int mEnableExpired = 1;
    public static int mByteVC1Enable = 0;
    public static int mHardwareEnable = 0;

    /**
     * The second null check inside the class lock stops a thread that waited on the lock from
     * building another instance.
     */
    public static EngineSettingModel getInstance() {
        if (mInstance == null) {
            synchronized (EngineSettingModel.class) {
                if (mInstance == null) {
                    mInstance = new EngineSettingModel();
                }
            }
        }

        return mInstance;
    }

    private EngineSettingModel() {
        // Without the common SDK no listener is registered, and the statics never change from
        // their defaults.
        if (InfoWrapper.isCommonSDKExist()) {
            SettingManager.register(new SettingUpdateListener() {
                @Override
                public void onUpdated(JSONObject jsonObject) {
                    TTVideoEngineLog.d("EngineSettingModel", jsonObject.toString());
                    EngineSettingModel.this.onSettingUpdated(jsonObject);
                }
            });
        }
    }

    private void onSettingUpdated(JSONObject jsonObject) {
        // A null or empty object is ignored, so every field keeps its previous value.
        if (jsonObject != null && jsonObject.length() > 0) {
            // Top-level keys missing from a non-empty update reset their fields to the defaults
            // given here, rather than keeping earlier values.
            mBufferTimeOut = jsonObject.optInt(TTVideoEngineSettingModel.KEY_BUFFER_TIMEOUT, 30);
            mVodTopHostArray = jsonObject.optJSONArray(TTVideoEngineSettingModel.KEY_VOD_TOP_HOST);
            mVodTopHostArrayV2 = jsonObject.optJSONArray(TTVideoEngineSettingModel.KEY_VOD_TOP_HOST_V2);
            // optBoolean yields false when the key is missing or not a boolean.
            mUseHostSelect = jsonObject.optBoolean(TTVideoEngineSettingModel.KEY_HOST_SETLECT_SWITCH);

            JSONObject httpRetryObject = jsonObject.optJSONObject(TTVideoEngineSettingModel.KEY_HTTP_RETRY_WHEN_FAIL);
            // If this nested object is absent, both retry fields keep their previous values,
            // unlike the top-level keys.
            if (httpRetryObject != null) {
                mHttpRetryWhenFail = httpRetryObject.optInt("is_open", -1);
                mMaxRetryTimeOut = httpRetryObject.optInt("time_out_sec", -1);
            }
            mHttpDnsFirst = jsonObject.optInt(TTVideoEngineSettingModel.KEY_HTTP_DNS_FIRST, -1);
            mEnableExpired = jsonObject.optInt(TTVideoEngineSettingModel.KEY_ENABLE_EXPIRED, 1);
            mByteVC1Enable = jsonObject.optInt(TTVideoEngineSettingModel.KEY_BYTEVC1_ENABLE, 0);
            mHardwareEnable = jsonObject.optInt(TTVideoEngineSettingModel.KEY_HARDWARE_ENABLE, 0);
            // The -1 defaults are passed through unchanged when retry settings were never
            // received.
            TTHTTPNetwork.setMaxRetryTimeOut(mMaxRetryTimeOut);
            TTHTTPNetwork.isRetryWhenFail(mHttpRetryWhenFail);
            // Only 1 enables DNS-first; the default -1 and any other value disable it.
            TTVideoEngine.setHTTPDNSFirst(mHttpDnsFirst == 1);
        }
    }
}
