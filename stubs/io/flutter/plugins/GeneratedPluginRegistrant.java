// Stand-in for Flutter's generated plugin registrant, which cannot be had here: the app holds
// no plugin code, so it registers none.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
   public static void registerWith(FlutterEngine flutterEngine) {
   }
}
