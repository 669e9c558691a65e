/*
 * Nine static a0.a_2 instances, created once when the class loads, each wrapping a content object
 * from DialogContent or ButtonContentLambda2 together with false and a fixed int. Each field is a
 * single instance shared by every reader.
 */
package app.match;

public abstract class TextStyles3 {
   public static final a0.a_2 styleA = new a0.a_2(DialogContent.backFallbackAlt, false, -1427455188);
   public static final a0.a_2 styleB = new a0.a_2(DialogContent.dailyTitle, false, -979466904);
   public static final a0.a_2 styleC = new a0.a_2(DialogContent.practiceTitle, false, 1813017873);
   public static final a0.a_2 styleD = new a0.a_2(ButtonContentLambda2.variant14, false, -1325093905);
   public static final a0.a_2 styleE = new a0.a_2(ButtonContentLambda2.variant15, false, 918213165);
   public static final a0.a_2 styleF = new a0.a_2(ButtonContentLambda2.variant16, false, -104679351);
   public static final a0.a_2 styleG = new a0.a_2(ButtonContentLambda2.variant17, false, -2042912249);
   public static final a0.a_2 styleH = new a0.a_2(DialogContent.playerNameTitle, false, 495107098);
   public static final a0.a_2 styleI = new a0.a_2(ButtonContentLambda2.variant18, false, -439064572);
}
