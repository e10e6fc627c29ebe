package app.concurrent;

import kotlin.coroutines.Continuation;

/**
 * A mutual exclusion (mutex) synchronization primitive.
 */
public interface Mutex {
    /**
     * Returns `true` when this mutex is locked.
     */
    boolean isLocked();

    /**
     * Locks this mutex, suspending caller while the mutex is locked.
     */
    Object lock(Object owner, Continuation continuation);

    /**
     * Unlocks this mutex.
     */
    void unlock(Object owner);

    abstract class DefaultImpls {
        // Default-argument form of unlock: the owner falls back to null when bit 0 of the mask is set
        public static void unlock$default(Mutex mutex, Object owner, int mask, Object unused) {
            // A non-null fourth argument is refused with UnsupportedOperationException.
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            // Bit 0 of mask replaces owner with null. For example, mask 1 calls unlock(null), and
            // mask 0 passes owner through.
            mutex.unlock((mask & 1) != 0 ? null : owner);
        }
    }
}
