/*
 * Holds a fixed-size array of atomic cells whose length comes from TimeFormatter.segmentSize(),
 * the same value n() reports; o(i, ...) stores TimeFormatter.cancelledSymbol() into cell i and
 * then calls p().
 */
package app.concurrent;

import Y6.g_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import w7.B_2;
import w7.E_2;

final class SemaphoreSegment extends B_2 {

    private final AtomicReferenceArray cells;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        cells = new AtomicReferenceArray<>(TimeFormatter.segmentSize());
    }

    @Override
    public int n() {
        return TimeFormatter.segmentSize();
    }

    @Override
    public void o(int i, Throwable cause, g_2 context) {
        E_2 state = TimeFormatter.cancelledSymbol();
        // The cause and context arguments are not used; only the index selects which cell is
        // overwritten.
        getCells().set(i, state);

        p();
    }

    public final AtomicReferenceArray getCells() { return this.cells; }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.f + ", hashCode=" + this.hashCode() + ']';
    }
}
