/*
 * Wraps a single list of ExternalNodeInfo entries, which may be null. equals and hashCode depend
 * only on that list's own equality and hash.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_TransitResult_Overview extends TransitResult.Overview {

    private final List<TransitResult.ExternalNodeInfo> externalNodeInfoList;

    $$AutoValue_TransitResult_Overview(
            List<TransitResult.ExternalNodeInfo> externalNodeInfoList) {
        // The list reference is kept as passed. Changes the caller makes afterwards alter what
        // this object reports and how it hashes.
        this.externalNodeInfoList = externalNodeInfoList;
    }

    @Override
    public List<TransitResult.ExternalNodeInfo> externalNodeInfoList() {
        return externalNodeInfoList;
    }

    @Override
    public String toString() {
        return "Overview{"
                + "externalNodeInfoList=" + externalNodeInfoList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.Overview) {
            TransitResult.Overview that = (TransitResult.Overview) o;
            // Two Overviews match when both lists are null, or when the lists are equal element by
            // element in order.
            return ((this.externalNodeInfoList == null) ? (that.externalNodeInfoList() == null) : this.externalNodeInfoList.equals(that.externalNodeInfoList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.externalNodeInfoList == null) ? 0 : this.externalNodeInfoList.hashCode();
        return h;
    }

}
