/*
 * Immutable single-column row holding a timezone id that may be null. areEqual makes two null ids
 * equal and hashCode maps null to 0, so equal rows always hash alike. getTimezoneId can return
 * null, and callers must handle that case.
 */
package app.db.row;

public final class SelectTimezone {
   private final String timezoneId;

   public SelectTimezone(String timezone_id) {
      this.timezoneId = timezone_id;
   }

   public final String getTimezoneId() {
      return this.timezoneId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectTimezone)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timezoneId, ((SelectTimezone)other).timezoneId)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      return this.timezoneId == null ? 0 : this.timezoneId.hashCode();
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Select_timezone [\n  |  timezone_id: " + this.timezoneId + "\n  |]\n  ", "|");
   }
}
