/*
 * Runs the app under Robolectric and sends one method call on its channel, printing the answer.
 * send builds the argument map from system properties, launch starts the launcher activity, whose
 * creation runs configureFlutterEngine, and call delivers the message through the engine's
 * DartExecutor and captures the reply. Other tests reuse launch and call, so each call needs an
 * activity from launch.
 */
package com.melrizo.tenthousands.app_wifi_flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as Android does and sends one method call on its channel, as the
 * Dart side does. mvn -q test -Dtest=ChannelExample -Dmethod=NAME [-Dimage=FILE] [-Dmatch=FILE]
 * [-Drect=JSON] [-Dpoints=JSON]
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
   @Test
   public void send() throws Exception {
      // Only properties that are set become arguments, so a handler sees null for any key left
      // out.
      Map<String, Object> arguments = new HashMap<>();
      if (System.getProperty("image") != null) {
         arguments.put("detectBitmap", Files.readAllBytes(Paths.get(System.getProperty("image"))));
      }
      if (System.getProperty("match") != null) {
         arguments.put("matchBitmap", Files.readAllBytes(Paths.get(System.getProperty("match"))));
      }
      if (System.getProperty("rect") != null) {
         // The rect stays a JSON string; it is passed on undecoded.
         arguments.put("rect", System.getProperty("rect"));
      }
      if (System.getProperty("points") != null) {
         // Gson turns a points array into a list of maps whose numbers are Doubles.
         arguments.put("points", new Gson().fromJson(System.getProperty("points"), List.class));
      }
      System.out.println(call(launch(), System.getProperty("method"), arguments));
   }

   /** Creates and starts the activity that the package's launcher intent names. */
   static FlutterFragmentActivity launch() throws ClassNotFoundException {
      Context context = RuntimeEnvironment.getApplication();
      // This throws a NullPointerException when the package declares no launcher activity.
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      Class<? extends Activity> activityClass =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      // setup runs the activity's creation, which builds the engine; the cast throws if that
      // activity is not a FlutterFragmentActivity.
      return (FlutterFragmentActivity) Robolectric.buildActivity(activityClass, intent).setup().get();
   }

   /** Sends a method call on "ts_flutter_plugin" and returns the success value, or "notImplemented". */
   static Object call(FlutterFragmentActivity activity, String method, Map<String, Object> arguments) {
      // The array lets the anonymous Result store the answer. It is read as soon as send returns,
      // so only an answer given during send is seen, and anything later leaves null.
      Object[] answer = new Object[1];
      activity.getFlutterEngine().getDartExecutor().send("ts_flutter_plugin", new MethodCall(method, arguments),
            new MethodChannel.Result() {
               @Override
               public void success(Object result) {
                  answer[0] = result;
               }

               @Override
               public void notImplemented() {
                  answer[0] = "notImplemented";
               }
            });
      return answer[0];
   }
}
