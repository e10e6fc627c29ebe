/*
 * Runs as the body of the transaction started by SelvoNexRepository.replaceAll. It deletes all
 * rows through the repository's DAO, then streams over the given collection and hands each element
 * to a ReplaceAllItemAction for insertion. Both steps run inside one transaction, so an exception
 * during any insert also rolls back the delete. An empty collection leaves the table empty.
 */
package airline.data;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.annimon.stream.Stream;

import java.util.Collection;

import com.squareup.sqldelight.TransactionWithoutReturn;

/**
 * Transaction body for SelvoNexRepository.replaceAll: clears the table, then inserts every element
 * of $data.
 */
final class ReplaceAllAction extends Lambda implements Function1 {
    final SelvoNexRepository this$0;
    final Collection $data;

    ReplaceAllAction(SelvoNexRepository selvoNexRepository, Collection collection) {
        super(1);
        this.this$0 = selvoNexRepository;
        this.$data = collection;
    }

    private static void invokeItem(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public final void invokeTransaction(TransactionWithoutReturn $this$transaction) {
        Intrinsics.checkNotNullParameter($this$transaction, "$this$transaction");
        // Deletion comes first so that the inserted rows replace the existing ones rather than
        // being added to them.
        SelvoNexRepository.getDao(this.this$0).deleteAllRailmaps();
        Stream stream = Stream.of((Iterable) this.$data);
        Function1 action = new ReplaceAllItemAction(this.this$0);
        // Every element is cast to Selvonex, and any other type aborts the transaction.
        stream.forEach((v1) -> invokeItem(action, v1));
    }

    @Override
    public Object invoke(Object p1) {
        invokeTransaction((TransactionWithoutReturn) p1);
        return Unit.INSTANCE;
    }
}
