package airline.data;

import kotlin.jvm.functions.Function2;

import i7.j_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class DistinctJoinFunction extends j_2 implements Function2 {
    DistinctJoinFunction(Object obj) {
        // The name and signature strings must match RailDataRepository.distinctJoinList, which obj
        // is bound to.
        super(2, obj, RailDataRepository.class, "distinctJoinList", "distinctJoinList(Ljava/util/List;Ljava/util/List;)Ljava/util/List;", 0);
    }

    /**
     * Keeps the order of the first list, so prefix matches stay ahead of substring matches.
     */
    public final List joinDistinct(List list1, List list2) {
        Intrinsics.checkNotNullParameter(list1, "p0");
        Intrinsics.checkNotNullParameter(list2, "p1");
        return RailDataRepository.mergeDistinctLists((RailDataRepository) this.e, list1, list2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return joinDistinct((List) obj, (List) obj2);
    }
}
