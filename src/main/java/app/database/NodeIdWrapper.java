/*
 * Wraps one string into a SelectColorsByNode through a shared instance; nothing is checked, so a
 * null string is passed on as is.
 */
package app.database;

import app.db.row.SelectColorsByNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NodeIdWrapper extends Lambda implements Function1 {
    public static final NodeIdWrapper INSTANCE = new NodeIdWrapper();

    NodeIdWrapper() {
        super(1);
    }

    public final SelectColorsByNode wrap(String node_id) {
        return new SelectColorsByNode(node_id);
    }

    @Override
    public Object invoke(Object obj) {
        return wrap((String) obj);
    }
}
