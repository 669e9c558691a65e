package app.text;

import S.R0_2;

/**
 * Returns the same boolean on every call. Autoboxing yields Boolean.TRUE or Boolean.FALSE.
 */
public final class FixedBooleanValue implements R0_2 {
   public final boolean value;

   public FixedBooleanValue(boolean value) {
      this.value = value;
   }

   public final Object getValue() {
      return this.value;
   }
}
