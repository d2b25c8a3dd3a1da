// Stand-in for Flutter's Android embedding, which cannot be had here: the engine only carries
// the DartExecutor through which channel messages pass.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
   private final DartExecutor dartExecutor = new DartExecutor();

   public DartExecutor getDartExecutor() {
      return this.dartExecutor;
   }
}
