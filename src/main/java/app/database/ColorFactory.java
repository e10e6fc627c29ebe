/*
 * Turns one color string into a SelectColor. The shared instance is the default mapper that
 * PlanColorQueriesImpl.selectOperation hands to ColorRowMapper.
 */
package app.database;

import app.db.row.SelectColor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ColorFactory extends Lambda implements Function1 {
   public static final ColorFactory instance = new ColorFactory();

   ColorFactory() {
      super(1);
   }

   /**
    * There is no null check here, so a NULL color column reaches SelectColor as null.
    */
   public final SelectColor createColor(String color) {
      return new SelectColor(color);
   }

   @Override
   public Object invoke(Object p1) {
      return this.createColor((String)p1);
   }
}
