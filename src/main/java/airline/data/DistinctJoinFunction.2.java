package airline.data;

import i7.j_2;

import app.function.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Bound reference to AirlineRepository.distinctJoinList with arity 2. The receiver passed to the
 * constructor is the repository whose merge is called.
 */
final class DistinctJoinFunction extends j_2 implements Function2 {

    DistinctJoinFunction(Object receiver) {
        super(2, receiver, AirlineRepository.class, "distinctJoinList",
                "distinctJoinList(Ljava/util/List;Ljava/util/List;)Ljava/util/List;",
                0);
    }

    public final List joinDistinct(List p0, List p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // e is the receiver stored by the superclass constructor, that is, the repository passed
        // in.
        return AirlineRepository.distinctJoinList((AirlineRepository) e, p0, p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return joinDistinct((List) p1, (List) p2);
    }

}
