/*
 * Value object for one confetti particle: a horizontal position, a speed, a size and a color
 * packed into a long. equals compares the three floats with Float.compare and the color through a
 * helper. hashCode folds the same four fields with multiplier 31.
 */
package app.match;

public final class ConfettiParticle {
   public final long color;
   public final float positionX;
   public final float size;
   public final float speed;

   public ConfettiParticle(float positionX, float speed, float size, long color) {
      this.positionX = positionX;
      this.speed = speed;
      this.size = size;
      this.color = color;
   }

   @Override
   public final boolean equals(Object other) {
      boolean notEqual = false;
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = notEqual;
         if(other instanceof ConfettiParticle) {
            ConfettiParticle particle = (ConfettiParticle)other;
            result = notEqual;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, which keeps equals in line with Float.hashCode.
            if(Float.compare(this.positionX, particle.positionX) == 0) {
               result = notEqual;
               if(Float.compare(this.speed, particle.speed) == 0) {
                  result = notEqual;
                  if(Float.compare(this.size, particle.size) == 0) {
                     result = notEqual;
                     if(l0.w_2.d(this.color, particle.color)) {
                        result = true;
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The position hash is multiplied by 31 before speed and size are folded in, so swapping two
      // field values changes the result.
      int hash = Float.hashCode(this.positionX) * 31;
      int withSpeed = m.d0_2.f(this.speed, hash, 31);
      int withSize = m.d0_2.f(this.size, withSpeed, 31);
      // read of the color class's static field; the value is not used
      int colorField = l0.w_2.j_2;
      // The color is added through Long.hashCode, which xors its high and low 32 bits into one
      // int.
      return Long.hashCode(this.color) + withSize;
   }

   @Override
   public final String toString() {
      return "ConfettiParticle(x=" + this.positionX + ", speed=" + this.speed + ", size=" + this.size + ", color=" + l0.w_2.j(this.color) + ")";
   }
}
