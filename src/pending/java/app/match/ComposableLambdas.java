/*
 * Creates five a0.a_2 values once, when the class loads. Each wraps one of the body objects
 * together with false and the integer that appears in its field name. Every reader of a field gets
 * that same shared instance.
 */
package app.match;

public abstract class ComposableLambdas {
   public static final a0.a_2 lambda1011863511;
   public static final a0.a_2 lambda489108618;
   public static final a0.a_2 lambdaMinus1585796859;
   public static final a0.a_2 lambdaMinus1101955109;
   public static final a0.a_2 lambdaMinus2075595310;

   static {
      lambda1011863511 = new a0.a_2(ComposableBodies.PRIMARY, false, 1011863511);
      lambda489108618 = new a0.a_2(ComposableBodies.SECONDARY, false, 489108618);
      lambdaMinus1585796859 = new a0.a_2(ComposableBody.INSTANCE, false, -1585796859);
      lambdaMinus1101955109 = new a0.a_2(ComposableTailBodies.PRIMARY, false, -1101955109);
      lambdaMinus2075595310 = new a0.a_2(ComposableTailBodies.SECONDARY, false, -2075595310);
   }
}
