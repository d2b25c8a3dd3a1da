// Stand-in for Flutter's Android embedding, which cannot be had here: a named channel whose
// handler answers the method calls that the DartExecutor carries.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

public class MethodChannel {
   private final DartExecutor messenger;
   private final String name;

   public MethodChannel(DartExecutor messenger, String name) {
      this.messenger = messenger;
      this.name = name;
   }

   public void setMethodCallHandler(MethodCallHandler handler) {
      this.messenger.setMethodCallHandler(this.name, handler);
   }

   public interface MethodCallHandler {
      void onMethodCall(MethodCall call, Result result);
   }

   /**
    * Flutter's Result also declares error, absent here.
    */
   public interface Result {
      void success(Object result);

      void notImplemented();
   }
}
