package airline.data;

import kotlin.Unit;

import app.db.row.Selvonex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Inserts one Selvonex row through the repository's DAO, and is called once per element.
 */
final class ReplaceAllItemAction extends Lambda implements Function1 {
    final SelvoNexRepository this$0;

    ReplaceAllItemAction(SelvoNexRepository selvoNexRepository) {
        super(1);
        this.this$0 = selvoNexRepository;
    }

    public final void insert(Selvonex model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The arguments must follow insertSelvonex's parameter order. A null model fails the check
        // above and aborts the enclosing transaction.
        SelvoNexRepository.getDao(this.this$0).insertSelvonex(model.getNodeId(), model.getMapId(), model.getTransToId(), model.getSpotId(), model.getVersion(), model.getLeft(), model.getTop(), model.getRight(), model.getBottom(), model.getCx(), model.getCy(), model.getRadius());
    }

    @Override
    public Object invoke(Object p1) {
        insert((Selvonex) p1);
        return Unit.INSTANCE;
    }
}
