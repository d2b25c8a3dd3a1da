/*
 * Draws test images with Java2D, sends them over the channel to the detection methods and checks
 * the reported centres. png builds each image, send launches a new activity per call, and
 * assertCentres parses the JSON answer and matches it against known centres. drawCircle is also
 * checked by reading pixels from a direct JNIBridge call.
 */
package com.melrizo.tenthousands.app_wifi_flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.google.gson.Gson;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectionTest {
   /**
    * Each pair of centres is more than 100 pixels apart, so discs of radius 25 never touch inside
    * the 240-pixel square.
    */
   private static final int[][] CENTRES = {{60, 60}, {180, 80}, {100, 170}};

   /** A white square PNG with a black disc (or ring) of the given radius at each centre. */
   private static byte[] png(int size, int[][] centres, int radius, boolean ring) throws IOException {
      BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = image.createGraphics();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, size, size);
      g.setColor(Color.BLACK);
      // The 6-pixel stroke only shapes rings; filled discs ignore it.
      g.setStroke(new BasicStroke(6));
      for (int[] c : centres) {
         if (ring) {
            g.drawOval(c[0] - radius, c[1] - radius, 2 * radius, 2 * radius);
         } else {
            g.fillOval(c[0] - radius, c[1] - radius, 2 * radius, 2 * radius);
         }
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // PNG is lossless, so the bitmap decoded on the other side has exactly the drawn pixels.
      ImageIO.write(image, "png", out);
      return out.toByteArray();
   }

   private static Object send(String method, Map<String, Object> arguments) throws Exception {
      return ChannelExample.call(ChannelExample.launch(), method, arguments);
   }

   private static void assertCentres(int[][] expected, Object json) {
      // Gson reads JSON numbers as Doubles, which is why the map values are Double.
      List<Map<String, Double>> found = new Gson().fromJson((String) json, List.class);
      // The count must match exactly, so an extra or duplicate detection fails even when every
      // centre is found.
      assertEquals(json.toString(), expected.length, found.size());
      for (int[] c : expected) {
         assertTrue(json + " lacks " + c[0] + "," + c[1], found.stream().anyMatch(
               p -> Math.abs(p.get("x") - c[0]) <= 2 && Math.abs(p.get("y") - c[1]) <= 2));
      }
   }

   @Test
   public void roundDetectorsFindTheCentres() throws Exception {
      assertCentres(CENTRES, send("detectionCoins", Map.of("detectBitmap", png(240, CENTRES, 25, false))));
      assertCentres(CENTRES, send("detectionBamboo", Map.of("detectBitmap", png(240, CENTRES, 20, false))));
      // Tube detection gets rings instead of discs.
      assertCentres(CENTRES, send("detectionTube", Map.of("detectBitmap", png(240, CENTRES, 22, true))));
   }

   @Test
   public void matchRectFindsEachPlaceOfThePattern() throws Exception {
      int[][] spots = {{50, 50}, {170, 150}};
      // The 40-pixel pattern holds one ring of radius 10 at its middle, like the two rings in the
      // large image, so each match is expected at a ring's centre.
      assertCentres(spots, send("detectionMatchRect", Map.of("detectBitmap", png(240, spots, 10, true),
            "matchBitmap", png(40, new int[][] {{20, 20}}, 10, true))));
   }

   @Test
   public void drawCircleOutlinesEachPoint() throws Exception {
      // An empty centre list gives a plain white image.
      byte[] image = png(240, new int[0][], 0, false);
      // Over the channel, drawCircle answers only the string 0, so the drawing is checked through
      // JNIBridge.
      assertEquals("0", send("drawCircle",
            Map.of("detectBitmap", image, "points", List.of(Map.of("x", 120.0, "y", 120.0)))));

      Bitmap drawn = new JNIBridge().drawCircle(
            BitmapFactory.decodeByteArray(image, 0, image.length), List.of(new Point(120, 120)));
      // The outline is expected in opaque red 12 pixels right of the point, with the point itself
      // and a far corner left white.
      assertEquals(0xFFFF0000, drawn.getPixel(120 + 12, 120));
      assertEquals(0xFFFFFFFF, drawn.getPixel(120, 120));
      assertEquals(0xFFFFFFFF, drawn.getPixel(10, 10));
   }

   @Test
   public void searchAreaAndBadInput() throws Exception {
      // The rect covers x 130 to 240 and y 20 to 130; the disc at 180,80 spans 155 to 205 and 55
      // to 105, while the other two lie outside in x.
      byte[] discs = png(240, CENTRES, 25, false);
      // Only the disc at (180, 80) lies inside; it is reported in whole-bitmap coordinates.
      assertCentres(new int[][] {{180, 80}}, send("detectionCoins",
            Map.of("detectBitmap", discs, "rect", "{\"left\":130,\"top\":20,\"width\":110,\"height\":110}")));
      // This rect lies wholly past the 240-pixel image; the answer is an empty list, not an error.
      assertEquals("[]", send("detectionCoins",
            Map.of("detectBitmap", discs, "rect", "{\"left\":300,\"top\":300,\"width\":50,\"height\":50}")));
      // The pattern is the full 240-pixel image while the search area is only 100 square, so no
      // place can match.
      assertEquals("[]", send("detectionMatchRect", Map.of("detectBitmap", discs, "matchBitmap", discs,
            "rect", "{\"left\":0,\"top\":0,\"width\":100,\"height\":100}")));
      // A call without its image ends in MainActivity's null check, not in native code.
      assertThrows(NullPointerException.class, () -> send("detectionCoins", Map.of()));
   }
}
