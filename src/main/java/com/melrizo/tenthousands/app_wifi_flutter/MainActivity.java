/*
 * Hosts the Flutter UI and answers calls from Dart on the "ts_flutter_plugin" method channel.
 * configureFlutterEngine registers plugins, opens the channel and installs handleMethodCall, so no
 * call is answered before it runs. Simple names return fixed strings. Image names decode
 * PNG/JPEG-style byte arrays into Bitmaps and parse an optional JSON region into a Rect. They then
 * call the matching JNIBridge native routine and reply with its points as a JSON string. Unknown
 * or null method names get notImplemented.
 */
package com.melrizo.tenthousands.app_wifi_flutter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.gson.Gson;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainActivity extends FlutterFragmentActivity {
   @Nullable
   public MethodChannel methodChannel;
   /**
    * Must equal the name the Dart side uses to open its channel, or calls never reach this
    * activity.
    */
   @NotNull
   public final String channelName = "ts_flutter_plugin";

   // Dispatches method calls arriving on the plugin channel from the Flutter side.
   public static final void handleMethodCall(MainActivity activity, MethodCall call, MethodChannel.Result result) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(result, "result");
      String method = call.method;
      // A null method name skips the switch and falls through to notImplemented at the end.
      if (method != null) {
         switch (method) {
         case "getChannel":
            // The context argument is passed, but getChannelCode ignores it.
            result.success(activity.getChannelCode(activity));
            return;
         case "getAccessPem":
            result.success(activity.getCertPemPath());
            return;
         case "detectionCoins": {
            JNIBridge jniBridge = new JNIBridge();
            byte[] byteArray = call.argument("detectBitmap");
            // A missing "detectBitmap" argument throws here instead of reaching the decode.
            Intrinsics.checkNotNull(byteArray);
            // decodeByteArray returns null when the bytes are not a decodable image. The null
            // check below then throws, before any native call is made.
            Bitmap detectBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            Rect rect = null;
            String rectJsonStr = call.argument("rect");
            // With no "rect" argument, null goes to the native side, which is left to choose the
            // region itself.
            if (rectJsonStr != null) {
               try {
                  JSONObject jsonObj = new JSONObject(rectJsonStr);
                  int left = jsonObj.getInt("left");
                  int top = jsonObj.getInt("top");
                  int width = jsonObj.getInt("width");
                  int height = jsonObj.getInt("height");
                  // The JSON gives a width and height, but Rect wants right and bottom edges. For
                  // example, {"left":10,"top":20,"width":100,"height":50} becomes Rect(10, 20,
                  // 110, 70).
                  rect = new Rect(left, top, left + width, top + height);
               } catch (JSONException e) {
                  // A malformed string or a missing key is rethrown unchecked. The exception
                  // leaves the handler instead of falling back to a null rect.
                  throw new RuntimeException(e);
               }
            }

            Intrinsics.checkNotNullExpressionValue(detectBitmap, "detectBitmap");
            List<Point> points = jniBridge.detectionCoins(detectBitmap, rect);
            // Gson writes each Point's public x and y fields, so two points serialize to something
            // like [{"x":3,"y":4},{"x":7,"y":9}].
            String json = new Gson().toJson(points);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(points)");
            result.success(json);
            return;
         }
         case "drawCircle": {
            JNIBridge jniBridge = new JNIBridge();
            byte[] byteArray = call.argument("detectBitmap");
            Intrinsics.checkNotNull(byteArray);
            // Each map is expected to hold "x" and "y" entries as Double values.
            List<Map<String, Double>> pointList = call.argument("points");
            Intrinsics.checkNotNull(pointList);
            List<Point> points = new ArrayList<>();

            for (Map<String, Double> item : pointList) {
               Double x = item.get("x");
               Double y = item.get("y");
               // A missing coordinate becomes 0, and a fraction is truncated toward zero. For
               // example, x=12.9, y=-1.5 gives Point(12, -1).
               int cx = x != null ? (int)x.doubleValue() : 0;
               int cy = y != null ? (int)y.doubleValue() : 0;
               points.add(new Point(cx, cy));
            }

            Bitmap detectBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            Intrinsics.checkNotNullExpressionValue(detectBitmap, "detectBitmap");
            jniBridge.drawCircle(detectBitmap, points);
            // The reply is always the string "0"; the Bitmap that drawCircle returns is not sent
            // back.
            result.success("0");
            return;
         }
         case "getProductFlavor":
            // Always answers the same fixed flavor string.
            result.success("searchtopic");
            return;
         case "detectionTube": {
            JNIBridge jniBridge = new JNIBridge();
            byte[] byteArray = call.argument("detectBitmap");
            Intrinsics.checkNotNull(byteArray);
            Bitmap detectBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            Rect rect = null;
            String rectJsonStr = call.argument("rect");
            if (rectJsonStr != null) {
               try {
                  JSONObject jsonObj = new JSONObject(rectJsonStr);
                  int left = jsonObj.getInt("left");
                  int top = jsonObj.getInt("top");
                  int width = jsonObj.getInt("width");
                  int height = jsonObj.getInt("height");
                  rect = new Rect(left, top, left + width, top + height);
               } catch (JSONException e) {
                  throw new RuntimeException(e);
               }
            }

            Intrinsics.checkNotNullExpressionValue(detectBitmap, "detectBitmap");
            List<Point> points = jniBridge.detectionTube(detectBitmap, rect);
            String json = new Gson().toJson(points);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(points)");
            result.success(json);
            return;
         }
         case "detectionMatchRect": {
            // Both "detectBitmap" and "matchBitmap" must be present; each is checked and decoded
            // separately.
            JNIBridge jniBridge = new JNIBridge();
            byte[] byteArray = call.argument("detectBitmap");
            Intrinsics.checkNotNull(byteArray);
            byte[] matchByteArray = call.argument("matchBitmap");
            Intrinsics.checkNotNull(matchByteArray);
            Bitmap detectBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            Bitmap matchBitmap = BitmapFactory.decodeByteArray(matchByteArray, 0, matchByteArray.length);
            Rect rect = null;
            String rectJsonStr = call.argument("rect");
            if (rectJsonStr != null) {
               try {
                  JSONObject jsonObj = new JSONObject(rectJsonStr);
                  int left = jsonObj.getInt("left");
                  int top = jsonObj.getInt("top");
                  int width = jsonObj.getInt("width");
                  int height = jsonObj.getInt("height");
                  rect = new Rect(left, top, left + width, top + height);
               } catch (JSONException e) {
                  throw new RuntimeException(e);
               }
            }

            Intrinsics.checkNotNullExpressionValue(detectBitmap, "detectBitmap");
            // Both decoded bitmaps must be non-null before the native match is attempted.
            Intrinsics.checkNotNullExpressionValue(matchBitmap, "matchBitmap");
            List<Point> points = jniBridge.detectionMatchRect(detectBitmap, matchBitmap, rect);
            String json = new Gson().toJson(points);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(points)");
            result.success(json);
            return;
         }
         case "detectionBamboo": {
            JNIBridge jniBridge = new JNIBridge();
            byte[] byteArray = call.argument("detectBitmap");
            Intrinsics.checkNotNull(byteArray);
            Bitmap detectBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            Rect rect = null;
            String rectJsonStr = call.argument("rect");
            if (rectJsonStr != null) {
               try {
                  JSONObject jsonObj = new JSONObject(rectJsonStr);
                  int left = jsonObj.getInt("left");
                  int top = jsonObj.getInt("top");
                  int width = jsonObj.getInt("width");
                  int height = jsonObj.getInt("height");
                  rect = new Rect(left, top, left + width, top + height);
               } catch (JSONException e) {
                  throw new RuntimeException(e);
               }
            }

            Intrinsics.checkNotNullExpressionValue(detectBitmap, "detectBitmap");
            List<Point> points = jniBridge.detectionBamboo(detectBitmap, rect);
            String json = new Gson().toJson(points);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(points)");
            result.success(json);
            return;
         }
         default:
            break;
         }
      }

      // Reached for a null name and for every name not handled by a case above.
      result.notImplemented();
   }

   @Override
   public void configureFlutterEngine(@NotNull FlutterEngine flutterEngine) {
      Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
      GeneratedPluginRegistrant.registerWith(flutterEngine);
      // The channel is bound to this engine's Dart executor, so it lives as long as that engine.
      MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor(), this.channelName);
      this.methodChannel = channel;
      // The lambda captures this activity, because handleMethodCall is static and needs it for the
      // getChannel and getAccessPem replies.
      channel.setMethodCallHandler((call, result) -> handleMethodCall(this, call, result));
   }

   public final String getCertPemPath() {
      return "com.cszsscanner.king.cert.pem";
   }

   /**
    * Ignores the context and always returns "001".
    */
   public final String getChannelCode(Context context) {
      return "001";
   }

   @Nullable
   public final MethodChannel getMethodChannel() {
      return this.methodChannel;
   }

   public final void setMethodChannel(@Nullable MethodChannel methodChannel) {
      this.methodChannel = methodChannel;
   }
}
