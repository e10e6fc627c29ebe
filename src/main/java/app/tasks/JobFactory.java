/*
 * Holds eight shared collaborators and builds a RouteSession from them on each createSession call,
 * adding the per-session task and route string. The result is returned as a RouteView.
 */
package app.tasks;

import app.net.RequestClient;
import app.tasks.model.Logger;
import app.tasks.model.Task;
import app.view.RouteView;

public class JobFactory {
    /**
     * All eight fields are set once in the constructor and passed unchanged to every session.
     */
    private final Context context;
    private final RequestClient requestClient;
    private final ResponseParser responseParser;
    private final ErrorMapper errorMapper;
    private final RetryPolicy retryPolicy;
    private final Logger logger;
    private final Timer timer;
    private final EventSink eventSink;

    public JobFactory(
            Context context,
            RequestClient requestClient,
            ResponseParser responseParser,
            ErrorMapper errorMapper,
            RetryPolicy retryPolicy,
            Logger logger,
            Timer timer,
            EventSink eventSink
    ) {
        this.context = context;
        this.requestClient = requestClient;
        this.responseParser = responseParser;
        this.errorMapper = errorMapper;
        this.retryPolicy = retryPolicy;
        this.logger = logger;
        this.timer = timer;
        this.eventSink = eventSink;
    }

    /**
     * Each call returns a new RouteSession, so two calls with the same job and route give two
     * separate sessions that share the same collaborators.
     */
    public RouteView createSession(Task job, String route) {
        return new RouteSession(
                context,
                requestClient,
                responseParser,
                errorMapper,
                retryPolicy,
                logger,
                timer,
                eventSink,
                job,
                route
        );
    }
}
