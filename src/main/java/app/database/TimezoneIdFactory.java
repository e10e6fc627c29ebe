/*
 * Wraps one timezone id string into a SelectTimezone. Its shared instance is the default mapper
 * for TimezoneQueriesImpl.selectNodeById.
 */
package app.database;

import app.db.row.SelectTimezone;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TimezoneIdFactory extends Lambda implements Function1 {
   public static final TimezoneIdFactory instance = new TimezoneIdFactory();

   TimezoneIdFactory() {
      super(1);
   }

   /**
    * No null check: a NULL timezone_id column arrives here as null.
    */
   public final SelectTimezone create(String timezoneId) {
      return new SelectTimezone(timezoneId);
   }

   @Override
   public Object invoke(Object p1) {
      return this.create((String)p1);
   }
}
