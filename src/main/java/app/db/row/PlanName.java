/*
 * Holds one immutable plan name in a given language; all three fields are required and each has a
 * getter. equals and hashCode use planId, lang and name together, so rows for the same plan in
 * different languages compare unequal.
 */
package app.db.row;

import kotlin.jvm.internal.Intrinsics;

public final class PlanName {
   private final String planId;

   private final String lang;

   private final String name;

   public PlanName(String plan_id, String lang, String name) {
      // reject null arguments
      Intrinsics.checkNotNullParameter(plan_id, "plan_id");
      Intrinsics.checkNotNullParameter(lang, "lang");
      Intrinsics.checkNotNullParameter(name, "name");
      this.planId = plan_id;
      this.lang = lang;
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PlanName) {
            PlanName that = (PlanName) other;
            // A differing planId falls through to the shared false without checking lang or name.
            if (Intrinsics.areEqual(this.planId, that.planId)) {
               if (!Intrinsics.areEqual(this.lang, that.lang)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.name, that.name)) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
   }

   public final String getLang() {
      return this.lang;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPlanId() {
      return this.planId;
   }

   @Override
   public int hashCode() {
      // No null branches are needed because all three fields are non-null. For "a", "b", "c" the
      // result is (97*31+98)*31+99 = 96354.
      return (this.planId.hashCode() * 31 + this.lang.hashCode()) * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      // the '|' margin is stripped from the text
      return kotlin.text.StringsKt.trimMargin("\n  |Plan_name_t [\n  |  plan_id: " + this.planId + "\n  |  lang: " + this.lang + "\n  |  name: " + this.name + "\n  |]\n  ", "|");
   }
}
