// Stand-in for Flutter's Android embedding, which cannot be had here: an Activity that makes
// a FlutterEngine when it is created and hands it to configureFlutterEngine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Extends Activity here; Flutter's class extends FragmentActivity.
 */
public class FlutterFragmentActivity extends Activity {
   private FlutterEngine flutterEngine;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.flutterEngine = new FlutterEngine();
      this.configureFlutterEngine(this.flutterEngine);
   }

   public FlutterEngine getFlutterEngine() {
      return this.flutterEngine;
   }

   public void configureFlutterEngine(FlutterEngine flutterEngine) {
   }
}
