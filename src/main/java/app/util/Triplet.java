package app.util;

/**
 * Immutable holder of three untyped values. Any of them may be null; Triplet.of(1, null, "a")
 * prints as Triplet{1, null, a}.
 */
public class Triplet {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triplet(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static Triplet of(Object first, Object second, Object third){
        return new Triplet(first, second, third);
    }

    @Override
    public String toString() {
        return "Triplet{" +
                first +
                ", " + second +
                ", " + third +
                "}";
    }
}
