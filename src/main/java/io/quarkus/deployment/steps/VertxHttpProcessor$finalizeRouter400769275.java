/*
 * Finishes HTTP routing at startup. A new VertxHttpRecorder creates a graceful shutdown handler.
 * It then passes the router values stored under proxykey54 and proxykey55 to mountFrameworkRouter
 * with the prefix "/q". Last, it hands finalizeRouter a one-element filter list, further context
 * values and Config settings. The StartupContext is the only shared state, and proxykey54 and
 * proxykey55 are written by the initializeRouter task, so that task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter400769275 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Three slots are enough: index 0 holds the recorder, 1 the filter and 2 the list that
        // holds it.
        deploy_0(startupContext, new Object[3]);
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new VertxHttpRecorder();
        final VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) array[0];
        // Stored before the finalizeRouter call below, which reads it back from proxykey63 and
        // casts it to GracefulShutdownFilter; reversing the two steps would pass whatever
        // proxykey63 held before.
        startupContext.putValue("proxykey63", vertxHttpRecorder.createGracefulShutdownHandler());
        vertxHttpRecorder.mountFrameworkRouter((RuntimeValue) startupContext.getValue("proxykey54"), (RuntimeValue) startupContext.getValue("proxykey55"), "/q");
        array[2] = new ArrayList();
        // The filter wraps the handler stored under proxykey34 with priority 300 and is the only
        // entry added to the list.
        array[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) array[1]).setHandler((Handler) startupContext.getValue("proxykey34"));
        ((Filters.SimpleFilter) array[1]).setPriority(300);
        ((List) array[2]).add(array[1]);
        // Launch mode is fixed to NORMAL and the root path is "/"; proxykey54 is the same router
        // value given to mountFrameworkRouter above.
        vertxHttpRecorder.finalizeRouter((BeanContainer) startupContext.getValue("proxykey43"), (Consumer) startupContext.getValue("proxykey49"), (List) array[2], (Supplier) startupContext.getValue("proxykey25"), Config.LiveReloadConfig, (RuntimeValue) startupContext.getValue("proxykey54"), "/", LaunchMode.valueOf("NORMAL"), false, null, Config.HttpConfiguration, (GracefulShutdownFilter) startupContext.getValue("proxykey63"), Config.ShutdownConfig, (Executor) startupContext.getValue("proxykey20"));
    }
}
