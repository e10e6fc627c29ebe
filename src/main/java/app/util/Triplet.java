/*
 * Holds three values of any types in final fields, built by the constructor or by of. toString
 * prints Triplet{a, b, c}, and equality stays by reference since equals is not overridden.
 */
package app.util;

public class Triplet<F, S, T> {
    public final F first;
    public final S second;
    public final T third;

    public Triplet(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <F, S, T> Triplet<F, S, T> of(F first, S second, T third){
        return new Triplet<>(first, second, third);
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
