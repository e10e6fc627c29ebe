/*
 * Abstract k_2.h_2 wrapper that passes b, d, e, f, g and h straight to delegate(), which is
 * fetched on each call, so a subclass overrides only what it changes. Unlike the other forwarding
 * classes, it keeps the inherited toString.
 */
package app.grpc.forwarding;

import io.grpc.k_2;

import java.util.List;

/**
 * Forwarding {@link k_2.h_2}
 */
public abstract class ForwardingSubchannel extends k_2.h_2 {

    protected abstract k_2.h_2 delegate();

    @Override
    public List b() {
        return delegate().b();
    }

    @Override
    public I6.d_2 d() {
        return delegate().d();
    }

    @Override
    public Object e() {
        return delegate().e();
    }

    @Override
    public void f() {
        delegate().f();
    }

    @Override
    public void g() {
        delegate().g();
    }

    @Override
    public void h(k_2.j_2 addresses) {
        delegate().h(addresses);
    }
}
