/*
 * Declares native image routines from the "native-lib" library, which take an Android Bitmap and
 * return lists of Points, plus one that takes points and returns a Bitmap. MainActivity creates an
 * instance per Flutter call and invokes these; the instance holds no state of its own.
 */
package com.melrizo.tenthousands.app_wifi_flutter;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JNIBridge {
   @NotNull
   public static final JNIBridge.Companion companion = new JNIBridge.Companion(null);
   /**
    * Companion has no members, so this field carries no state.
    */
   @NotNull
   public final native List<Point> detectionCoins(@NotNull Bitmap bitmap, @Nullable Rect rect);

   @NotNull
   public final native List<Point> detectionBamboo(@NotNull Bitmap bitmap, @Nullable Rect rect);

   @NotNull
   public final native List<Point> detectionTube(@NotNull Bitmap bitmap, @Nullable Rect rect);

   @NotNull
   public final native List<Point> detectionMatchRect(@NotNull Bitmap bitmap, @NotNull Bitmap matchBitmap, @Nullable Rect rect);

   public final native void detectionBox(@NotNull Bitmap bitmap);

   @NotNull
   public final native Bitmap drawCircle(@NotNull Bitmap bitmap, @NotNull List<? extends Point> points);

   static {
      // Runs once when the class is first initialized, so any native method on it is bound only
      // after this load succeeds.
      System.loadLibrary("native-lib");
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Only delegates to the no-argument constructor and ignores the marker.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
