/*
 * Immutable row giving a ticket's name and description in one language code. All four fields are
 * required to be non-null, so equals and hashCode use them without null guards. There is no getter
 * for ticketId, so it is reachable only through equals, hashCode and toString.
 */
package app.db.row;

public final class TicketName {
   private final String ticketId;
   private final String langCode;
   private final String ticketName;
   private final String description;

   /**
    * Unlike AirportName, where ruby may be null, every field here is checked, so even an empty
    * description must be passed as a non-null string.
    */
   public TicketName(String ticket_id, String lang_code, String ticket_name, String description) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticket_id, "ticket_id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lang_code, "lang_code");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticket_name, "ticket_name");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
      this.ticketId = ticket_id;
      this.langCode = lang_code;
      this.ticketName = ticket_name;
      this.description = description;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getLangCode() {
      return this.langCode;
   }

   public final String getTicketName() {
      return this.ticketName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TicketName)) return false;
      // Rows for the same ticket in different languages differ in langCode, so they are never
      // equal, even when the name and description match.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, ((TicketName)other).ticketId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.langCode, ((TicketName)other).langCode)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketName, ((TicketName)other).ticketName)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, ((TicketName)other).description)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = this.ticketId.hashCode();
      result = 31 * result + this.langCode.hashCode();
      result = 31 * result + this.ticketName.hashCode();
      result = 31 * result + this.description.hashCode();
      return result;
   }

   @Override
   public String toString() {
      // Prints under the label Ticket_name_t, with one indented "name: value" line per field.
      return kotlin.text.StringsKt.trimMargin("\n  |Ticket_name_t [\n  |  ticket_id: " + this.ticketId + "\n  |  lang_code: " + this.langCode + "\n  |  ticket_name: " + this.ticketName + "\n  |  description: " + this.description + "\n  |]\n  ", "|");
   }
}
