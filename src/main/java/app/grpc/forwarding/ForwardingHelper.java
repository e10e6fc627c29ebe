/*
 * Abstract base for k_2.d_2 that passes each overridden call unchanged to whatever delegate()
 * returns, so a subclass overrides only the calls it changes. delegate() is looked up on every
 * call, and toString reports it.
 */
package app.grpc.forwarding;

import I6.L_2;

import app.common.ToStrings;

import io.grpc.k_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Forwarding {@link k_2.d_2}
 */
public abstract class ForwardingHelper extends k_2.d_2 {

    protected abstract k_2.d_2 delegate();

    @Override
    public k_2.h_2 a(k_2.b_2 args) {
        return delegate().a(args);
    }

    @Override
    public I6.d_2 b() {
        return delegate().b();
    }

    @Override
    public ScheduledExecutorService c() {
        return delegate().c();
    }

    @Override
    public L_2 d() {
        return delegate().d();
    }

    @Override
    public void e() {
        delegate().e();
    }


    @Override
    public String toString() {
        return ToStrings.of(this).add("delegate", delegate()).toString();
    }
}
