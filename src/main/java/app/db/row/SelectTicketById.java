/*
 * Immutable row carrying a ticket id, a code and an image path, all three required to be non-null
 * by the constructor. Each field has a getter, equals compares all three, and hashCode folds them
 * in order with multiplier 31.
 */
package app.db.row;

public final class SelectTicketById {
   private final String ticketId;
   private final String code;
   private final String imagePath;

   public SelectTicketById(String ticket_id, String code, String image_path) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticket_id, "ticket_id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image_path, "image_path");
      this.ticketId = ticket_id;
      this.code = code;
      this.imagePath = image_path;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getImagePath() {
      return this.imagePath;
   }

   public final String getTicketId() {
      return this.ticketId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectTicketById)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, ((SelectTicketById)other).ticketId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, ((SelectTicketById)other).code)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imagePath, ((SelectTicketById)other).imagePath)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // No null guards are needed because the constructor rejects null for every field. For
      // example, if the three field hashes are 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
      int result = this.ticketId.hashCode();
      result = 31 * result + this.code.hashCode();
      result = 31 * result + this.imagePath.hashCode();
      return result;
   }

   @Override
   public String toString() {
      // Renders as "Select_ticket_by_id [", followed by indented ticket_id, code and image_path
      // lines, then "]".
      return kotlin.text.StringsKt.trimMargin("\n  |Select_ticket_by_id [\n  |  ticket_id: " + this.ticketId + "\n  |  code: " + this.code + "\n  |  image_path: " + this.imagePath + "\n  |]\n  ", "|");
   }
}
