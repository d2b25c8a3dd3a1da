/*
 * Lets a caller push any settings JSON through SettingManager and prints what the model holds next
 * to what TTHTTPNetwork and TTVideoEngine received. Without -Dsettings it sends an empty object;
 * text that is not valid JSON makes the JSONObject constructor throw before any update.
 */
package com.ss.ttvideoengine.setting;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.net.TTHTTPNetwork;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingManager;

/**
 * The SDK caller's part: mvn -q test -Dtest=SettingsExample -Dsettings=JSON
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsExample {
    @Test
    public void update() throws Exception {
        // The model must be obtained before the update, since SettingManager only notifies
        // listeners it already holds.
        EngineSettingModel.getInstance();
        SettingManager.update(new JSONObject(System.getProperty("settings", "{}")));
        System.out.println("bufferTimeOut=" + EngineSettingModel.mBufferTimeOut
                + " vodTopHost=" + EngineSettingModel.mVodTopHostArray
                + " vodTopHostV2=" + EngineSettingModel.mVodTopHostArrayV2
                + " useHostSelect=" + EngineSettingModel.mUseHostSelect
                + " httpRetryWhenFail=" + EngineSettingModel.mHttpRetryWhenFail
                + " maxRetryTimeOut=" + EngineSettingModel.mMaxRetryTimeOut
                + " httpDnsFirst=" + EngineSettingModel.mHttpDnsFirst
                + " enableExpired=" + EngineSettingModel.mEnableExpired
                + " byteVC1Enable=" + EngineSettingModel.mByteVC1Enable
                + " hardwareEnable=" + EngineSettingModel.mHardwareEnable);
        // Printing both sides shows whether a value stayed in the model or was handed on; the
        // retry timeout appears in each.
        System.out.println("network: retryWhenFail=" + TTHTTPNetwork.mRetryWhenFail
                + " maxRetryTimeOut=" + TTHTTPNetwork.mMaxRetryTimeOut
                + "; engine: httpDnsFirst=" + TTVideoEngine.mHTTPDNSFirst);
    }
}
