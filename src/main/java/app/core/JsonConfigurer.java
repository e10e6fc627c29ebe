/*
 * The shared builder block for a kotlinx Json instance. It turns on ignoreUnknownKeys, so input
 * fields with no matching property are skipped instead of failing decoding. invoke adapts the
 * untyped Function1 call to configure and returns Unit.
 */
package app.core;

import kotlin.Unit;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JsonConfigurer extends Lambda implements Function1 {

    public static final JsonConfigurer instance = new JsonConfigurer();

    JsonConfigurer() {
        super(1);
    }

    public final void configure(JsonBuilder json) {
        Intrinsics.checkNotNullParameter(json, "$this$Json");
        json.setIgnoreUnknownKeys(true);
    }

    @Override
    public Object invoke(Object json) {
        configure((JsonBuilder)json);
        return Unit.INSTANCE;
    }
}
