/*
 * Builds one shared w_2 at class load; its s field is set from k() only when k_2.c() is true,
 * otherwise null.
 */
package app.text;

import E1.k_2;

import R0.w_2;

public final class DefaultTextConfig {
   public static final w_2 defaultConfig;

   static {
      w_2 config = new w_2(11, false);
      if (k_2.c()) {
         config.s = config.k();
      } else {
         config.s = null;
      }

      defaultConfig = config;
   }
}
