/*
 * Abstract c_2 wrapper whose overrides each pass their arguments unchanged to delegate(), so a
 * subclass can change one call and keep the rest. delegate() is evaluated on every call rather
 * than stored, so a subclass may return a different target over time. It must never return null,
 * since every forwarded call and toString dereference it. toString adds the delegate's own string
 * form.
 */
package app.grpc.forwarding;

import app.common.ToStrings;

import io.grpc.a_2;
import io.grpc.c_2;
import io.grpc.o_2;

/**
 * Base class that forwards every call to {@link #delegate()}.
 */
public abstract class ForwardingServerCall
        extends c_2 {
    protected abstract c_2 delegate();

    @Override
    public void a(int i) {
        delegate().a(i);
    }

    @Override
    public void b(int i, long i1, long i2) {
        delegate().b(i, i1, i2);
    }

    @Override
    public void c(long i) {
        delegate().c(i);
    }

    @Override
    public void d(long i) {
        delegate().d(i);
    }

    @Override
    public void e(int i) {
        delegate().e(i);
    }

    @Override
    public void f(int id, long l, long l2) {
        delegate().f(id, l, l2);
    }

    @Override
    public void g(long i) {
        delegate().g(i);
    }

    @Override
    public void h(long i) {
        delegate().h(i);
    }

    @Override
    public void j() {
        delegate().j();
    }

    @Override
    public void k() {
        delegate().k();
    }

    @Override
    public void l(o_2 trailers) {
        delegate().l(trailers);
    }

    @Override
    public void m() {
        delegate().m();
    }

    @Override
    public void n(a_2 responseListener, o_2 headers) {
        delegate().n(responseListener, headers);
    }

    @Override
    public String toString() {
        return ToStrings.of(this)
                .add("delegate", delegate())
                .toString();
    }
}
