/*
 * Checks the channel's plain answers: fixed strings, the certificate path, and notImplemented for
 * an unknown method.
 */
package com.melrizo.tenthousands.app_wifi_flutter;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
   @Test
   public void answersThePlainMethods() throws Exception {
      MainActivity activity = (MainActivity) ChannelExample.launch();
      assertEquals("001", ChannelExample.call(activity, "getChannel", Map.of()));
      // The expected path comes from the same activity, so this holds for whatever path it
      // reports.
      assertEquals(activity.getCertPemPath(), ChannelExample.call(activity, "getAccessPem", Map.of()));
      assertEquals("searchtopic", ChannelExample.call(activity, "getProductFlavor", Map.of()));
      assertEquals("notImplemented", ChannelExample.call(activity, "nope", Map.of()));
   }
}
