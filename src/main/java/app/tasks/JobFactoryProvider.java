/*
 * Dagger factory for JobFactory. It keeps one Provider per constructor argument, and on each get
 * it pulls a value from every Provider and builds a new JobFactory. The static create mirrors the
 * constructor, and createJobFactory builds a JobFactory directly from ready values; get uses it
 * too.
 */
package app.tasks;

import app.net.RequestClient;
import app.tasks.model.Logger;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JobFactoryProvider implements Factory {
    /**
     * The Providers are untyped, so get casts each value; a provider bound to the wrong type fails
     * there with a ClassCastException.
     */
    private final Provider contextProvider;
    private final Provider clientProvider;
    private final Provider parserProvider;
    private final Provider mapperProvider;
    private final Provider policyProvider;
    private final Provider loggerProvider;
    private final Provider timerProvider;
    private final Provider sinkProvider;

    public JobFactoryProvider(
            Provider contextProvider,
            Provider clientProvider,
            Provider parserProvider,
            Provider mapperProvider,
            Provider policyProvider,
            Provider loggerProvider,
            Provider timerProvider,
            Provider sinkProvider
    ) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.parserProvider = parserProvider;
        this.mapperProvider = mapperProvider;
        this.policyProvider = policyProvider;
        this.loggerProvider = loggerProvider;
        this.timerProvider = timerProvider;
        this.sinkProvider = sinkProvider;
    }

    /**
     * Takes the providers in the same order as the constructor. Swapping two of them still
     * compiles, since all share the raw Provider type, but breaks the casts in get.
     */
    public static JobFactoryProvider create(
            Provider contextProvider,
            Provider clientProvider,
            Provider parserProvider,
            Provider mapperProvider,
            Provider policyProvider,
            Provider loggerProvider,
            Provider timerProvider,
            Provider sinkProvider
    ) {
        return new JobFactoryProvider(
                contextProvider,
                clientProvider,
                parserProvider,
                mapperProvider,
                policyProvider,
                loggerProvider,
                timerProvider,
                sinkProvider
        );
    }

    /**
     * Argument order matches the JobFactory constructor exactly.
     */
    public static JobFactory createJobFactory(
            Context context,
            RequestClient requestClient,
            ResponseParser responseParser,
            ErrorMapper errorMapper,
            RetryPolicy retryPolicy,
            Logger logger,
            Timer timer,
            EventSink eventSink
    ) {
        return new JobFactory(
                context,
                requestClient,
                responseParser,
                errorMapper,
                retryPolicy,
                logger,
                timer,
                eventSink
        );
    }

    @Override
    public JobFactory get() {
        return createJobFactory(
                (Context) contextProvider.get(),
                (RequestClient) clientProvider.get(),
                (ResponseParser) parserProvider.get(),
                (ErrorMapper) mapperProvider.get(),
                (RetryPolicy) policyProvider.get(),
                (Logger) loggerProvider.get(),
                (Timer) timerProvider.get(),
                (EventSink) sinkProvider.get()
        );
    }
}
