package airline.data;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to distinctJoinList with arity 2, on RailDataRepository or AirlineRepository.
 * The receiver passed to the constructor is the repository whose merge is called.
 */
final class DistinctJoinFunction extends FunctionReferenceImpl implements Function2, app.function.Function2 {
    DistinctJoinFunction(Object obj) {
        // The name and signature strings must match distinctJoinList of the repository obj is
        // bound to.
        super(2, obj, obj instanceof AirlineRepository ? AirlineRepository.class : RailDataRepository.class, "distinctJoinList", "distinctJoinList(Ljava/util/List;Ljava/util/List;)Ljava/util/List;", 0);
    }

    /**
     * Keeps the order of the first list, so prefix matches stay ahead of substring matches.
     */
    public final List joinDistinct(List list1, List list2) {
        Intrinsics.checkNotNullParameter(list1, "p0");
        Intrinsics.checkNotNullParameter(list2, "p1");
        // receiver is the one stored by the superclass constructor, that is, the repository
        // passed in.
        if (this.receiver instanceof AirlineRepository) {
            return AirlineRepository.distinctJoinList((AirlineRepository) this.receiver, list1, list2);
        }
        return RailDataRepository.mergeDistinctLists((RailDataRepository) this.receiver, list1, list2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return joinDistinct((List) obj, (List) obj2);
    }
}
