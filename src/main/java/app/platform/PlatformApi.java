/*
 * Thin static wrappers around Android calls: video performance points, status and navigation bar
 * contrast, SSL session tickets and audio capture policy. These APIs were all added in API level
 * 29, so callers need a version check on older devices.
 */
package app.platform;

import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.net.ssl.SSLSockets;
import android.view.Window;

import javax.net.ssl.SSLSocket;

public abstract class PlatformApi {
   /**
    * Fixed point of 1280 by 720 at 60 frames per second.
    */
   public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
      return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
   }

   public static void disableStatusBarContrast(Window window) {
      window.setStatusBarContrastEnforced(false);
   }

   public static void enableNavigationBarContrast(Window window) {
      window.setNavigationBarContrastEnforced(true);
   }

   public static void enableSessionTickets(SSLSocket socket) {
      SSLSockets.setUseSessionTickets(socket, true);
   }

   /**
    * Does nothing.
    */
   public static void noOp() {
   }

   public static MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint(int width, int height, int frameRate) {
      return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
   }

   public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
      builder.setAllowedCapturePolicy(policy);
   }
}
