// Stand-in for Flutter's Android embedding, which cannot be had here: it carries method calls
// between the Dart side and the handlers set on channels, by channel name.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor {
   private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

   public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
      this.handlers.put(channel, handler);
   }

   /** The Dart side's part: sends a call to the named channel; with no handler it answers notImplemented. */
   public void send(String channel, MethodCall call, MethodChannel.Result result) {
      MethodChannel.MethodCallHandler handler = this.handlers.get(channel);
      if (handler == null) {
         result.notImplemented();
      } else {
         // Direct, synchronous call here; Flutter's messenger sends encoded bytes.
         handler.onMethodCall(call, result);
      }
   }
}
