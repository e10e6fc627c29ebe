/*
 * Turns the list of SelectColorsByNode rows emitted by findNodeById into the list of their
 * getColor values, in the same order. It runs inside map, before onErrorReturn, so an exception
 * thrown here also ends in NodeListErrorFallback's empty list.
 */
package airline.data;

import kotlin.collections.CollectionsKt;
import app.db.row.SelectColorsByNode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class NodeIdMapper extends Lambda implements Function1 {
    public static final NodeIdMapper INSTANCE = new NodeIdMapper();

    NodeIdMapper() {
        super(1);
    }

    public final List extractIds(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable iterable = (Iterable) list;
        // The list is presized to the input's size, or to 10 when the Iterable is not a
        // Collection. Duplicate colors are kept, so rows "a", "a", "b" give ["a", "a", "b"].
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            SelectColorsByNode node = (SelectColorsByNode) iterator.next();
            ids.add(node.getColor());
        }

        return ids;
    }

    @Override
    public Object invoke(Object obj) {
        return extractIds((List) obj);
    }
}
