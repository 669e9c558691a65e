/*
 * Holds the arguments for AppHelpers.SettingsScreen and makes that call when invoked with a
 * composer. The two flags, four functions and ads config are passed through unchanged. The last
 * argument always comes from S.d_2.Z(2097153) rather than from $changed.
 */
package app.match;

import com.google.android.gms.internal.ads.Bb;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
   public final boolean showHeader;
   public final Function0 header;
   public final boolean showFooter;
   public final Function0 footer;
   public final Function0 body;
   public final Function0 overlay;
   public final Bb adsConfig;

   public ScreenWrapper(boolean showHeader, Function0 header, boolean showFooter, Function0 footer, Function0 body, Function0 overlay, Bb adsConfig, int mask) {
      this.showHeader = showHeader;
      this.header = header;
      this.showFooter = showFooter;
      this.footer = footer;
      this.body = body;
      this.overlay = overlay;
      this.adsConfig = adsConfig;
   }

   @Override
   public final Object invoke(Object var1, Object $changed) {
      S.o_2 composer = (S.o_2)var1;
      int flags = S.d_2.Z(2097153);
      AppHelpers.SettingsScreen(this.showHeader, this.header, this.showFooter, this.footer, this.body, this.overlay, this.adsConfig, composer, flags);
      return Unit.INSTANCE;
   }
}
