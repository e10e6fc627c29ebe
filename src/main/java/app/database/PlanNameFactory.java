/*
 * Builds PlanName rows from three strings: plan id, language and name. The shared instance is the
 * default factory used by PlanNameQueriesImpl.selectExchangeNodes, and invoke only casts its
 * arguments.
 */
package app.database;

import app.db.row.PlanName;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanNameFactory extends Lambda implements Function3 {
   public static final PlanNameFactory instance = new PlanNameFactory();

   PlanNameFactory() {
      super(3);
   }

   public final PlanName createPlanName(String planId, String lang, String name) {
      // Each argument must be non-null. The exception reports the first one as plan_id_.
      Intrinsics.checkNotNullParameter(planId, "plan_id_");
      Intrinsics.checkNotNullParameter(lang, "lang");
      Intrinsics.checkNotNullParameter(name, "name");
      return new PlanName(planId, lang, name);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      return this.createPlanName((String)p1, (String)p2, (String)p3);
   }
}
