/*
 * A two-argument callback that calls UiUtilsKt.drawShimmerRows with a stored row count, width and
 * height. Its flags come from S.d_2.Z(55), a constant, so the changed value given to the
 * constructor is neither stored nor used.
 */
package app.match;

import app.ui.common.UiUtilsKt;

public final class SizedActionInvoker implements s6.e_2 {
   public final int rowCount;
   public final float height;
   public final float width;

   public SizedActionInvoker(int rowCount, float width, float height, int changed) {
      this.rowCount = rowCount;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      S.o_2 composer = (S.o_2)composerObject;
      ((Integer)changedObject).intValue();
      int flags = S.d_2.Z(55);
      float width = this.width;
      float height = this.height;
      UiUtilsKt.drawShimmerRows(this.rowCount, width, height, composer, flags);
      return f6.F_2.a;
   }
}
