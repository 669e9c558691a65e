/*
 * Exposes one boolean, fixed at construction, as a Compose State; getValue always returns that
 * same value, boxed.
 */
package app.text;

import androidx.compose.runtime.State;

public final class FixedBooleanValue implements State {
   public final boolean value;

   public FixedBooleanValue(boolean value) {
      this.value = value;
   }

   public final Object getValue() {
      return this.value;
   }
}
