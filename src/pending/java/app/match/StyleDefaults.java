/*
 * Holds one shared a0.a_2 instance, built once when the class loads from
 * DialogContent.backFallback.
 */
package app.match;

public abstract class StyleDefaults {
   public static final a0.a_2 defaultStyle;

   static {
      DialogContent content = DialogContent.backFallback;
      defaultStyle = new a0.a_2(content, false, -97723416);
   }
}
