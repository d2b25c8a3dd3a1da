/*
 * Checks how a settings update reaches EngineSettingModel, TTHTTPNetwork and TTVideoEngine. Before
 * each test getInstance is called first, as an update only reaches listeners SettingManager
 * already holds, and then FULL is sent, so each test starts from those values. All this state is
 * static, so within a test each step sees what the earlier ones left.
 */
package com.ss.ttvideoengine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.net.TTHTTPNetwork;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingManager;

@RunWith(RobolectricTestRunner.class)
public class EngineSettingModelTest {
    /**
     * These values differ from the defaults checked later, such as buffer_timeout 12 against 30
     * and enable_expired 0 against 1.
     */
    private static final String FULL = "{\"buffer_timeout\":12,\"vod_top_host\":[\"a.example\"],"
            + "\"vod_top_host_v2\":[\"b.example\"],\"host_setlect_switch\":true,"
            + "\"http_retry_when_fail\":{\"is_open\":1,\"time_out_sec\":9},\"http_dns_first\":1,"
            + "\"enable_expired\":0,\"bytevc1_enable\":1,\"hardware_enable\":1}";

    @Before
    public void register() throws Exception {
        EngineSettingModel.getInstance();
        SettingManager.update(new JSONObject(FULL));
    }

    @Test
    public void anUpdateSetsTheModelNetworkAndEngine() {
        assertEquals(12, EngineSettingModel.mBufferTimeOut);
        assertEquals("a.example", EngineSettingModel.mVodTopHostArray.optString(0));
        assertEquals("b.example", EngineSettingModel.mVodTopHostArrayV2.optString(0));
        assertTrue(EngineSettingModel.mUseHostSelect);
        assertEquals(0, EngineSettingModel.mEnableExpired);
        assertEquals(1, EngineSettingModel.mByteVC1Enable);
        assertEquals(1, EngineSettingModel.mHardwareEnable);
        // The retry object's is_open and time_out_sec arrive in the network class as 1 and 9.
        assertEquals(1, TTHTTPNetwork.mRetryWhenFail);
        assertEquals(9, TTHTTPNetwork.mMaxRetryTimeOut);
        assertTrue(TTVideoEngine.mHTTPDNSFirst);
    }

    @Test
    public void updateRules() throws Exception {
        // An empty update changes nothing.
        SettingManager.update(new JSONObject());
        assertEquals(12, EngineSettingModel.mBufferTimeOut);

        // Without the retry object the retry values stay and are handed on again; other keys fall
        // back to their defaults.
        TTHTTPNetwork.setMaxRetryTimeOut(0);
        SettingManager.update(new JSONObject("{\"http_dns_first\":2}"));
        assertEquals(9, TTHTTPNetwork.mMaxRetryTimeOut);
        assertEquals(1, EngineSettingModel.mHttpRetryWhenFail);
        // buffer_timeout is absent here and falls back to 30, while the empty update above kept
        // 12.
        assertEquals(30, EngineSettingModel.mBufferTimeOut);
        assertNull(EngineSettingModel.mVodTopHostArray);
        assertEquals(1, EngineSettingModel.mEnableExpired);
        // DNS-first is on only for exactly 1.
        assertFalse(TTVideoEngine.mHTTPDNSFirst);
    }
}
