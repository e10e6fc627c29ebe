package app.base;

/**
 * What a Holder holds on to. Holder only stores it, so it declares nothing.
 */
public interface HolderTarget {
}
