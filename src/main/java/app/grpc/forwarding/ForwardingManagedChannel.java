/*
 * Abstract k_2 wrapper that forwards b, c and d unchanged to delegate(), looked up on every call.
 * A subclass intercepts one call by overriding it, and toString names the delegate.
 */
package app.grpc.forwarding;

import app.common.ToStrings;

import io.grpc.k_2;
import io.grpc.u_2;

/**
 * Forwarding {@link k_2}
 */
public abstract class ForwardingManagedChannel extends k_2 {

    protected abstract k_2 delegate();

    @Override
    public boolean b() {
        return delegate().b();
    }

    @Override
    public void c(u_2 arg0) {
        delegate().c(arg0);
    }

    @Override
    public void d(k_2.g_2 arg0) {
        delegate().d(arg0);
    }


    @Override
    public String toString() {
        return ToStrings.of(this).add("delegate", delegate()).toString();
    }
}
