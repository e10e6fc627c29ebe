package app.db.row;

/**
 * equals spans ticket, language, name and description, so rows for one ticket with different
 * lang_code values never compare equal.
 */
public final class TicketName {
   private final String ticketId;
   private final String langCode;
   private final String ticketName;
   private final String description;

   /**
    * All four arguments must be non-null, since hashCode dereferences each of them.
    */
   public TicketName(String ticket_id, String lang_code, String ticket_name, String description) {
      i7.l_2.e(ticket_id, "ticket_id");
      i7.l_2.e(lang_code, "lang_code");
      i7.l_2.e(ticket_name, "ticket_name");
      i7.l_2.e(description, "description");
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
      if (!i7.l_2.a(this.ticketId, ((TicketName)other).ticketId)) return false;
      if (!i7.l_2.a(this.langCode, ((TicketName)other).langCode)) return false;
      if (!i7.l_2.a(this.ticketName, ((TicketName)other).ticketName)) return false;
      if (!i7.l_2.a(this.description, ((TicketName)other).description)) return false;
      return true;
   }

   /**
    * ticketId has no getter but still feeds equals and hashCode.
    */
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
      return p7.l_2.h("\n  |Ticket_name_t [\n  |  ticket_id: " + this.ticketId + "\n  |  lang_code: " + this.langCode + "\n  |  ticket_name: " + this.ticketName + "\n  |  description: " + this.description + "\n  |]\n  ", null, 1, null);
   }
}
