/*
 * Runs the whole startup. It first reads configuration into Config's static fields, then runs each
 * startup task in a fixed order against one shared StartupContext. Tasks leave values under keys
 * for the tasks after them, so reordering the calls can leave a reader without its value. Stopping
 * closes that same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class ApplicationImpl extends Application {
    /**
     * Static so that doStop can reach the context doStart created; calling doStop before any
     * doStart would dereference null.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        // Runs when the class loads, marking the start point that the startup time printed at the
        // end of doStart is measured from.
        Timing.staticInitStarted();
    }

    @Override
    protected void doStart(String[] args) {
        // Must come first, because the startup tasks read the Config fields this fills.
        Config.readConfig();
        // The context is kept both locally and in the static field: the tasks use it now, and
        // doStop closes it later.
        StartupContext startupContext = STARTUP_CONTEXT = new StartupContext();
        startupContext.setCommandLineArguments(args);
        new ArcProcessor$generateResources_1025303321().deploy(startupContext);
        new StaticResourcesProcessor$staticInit_1777814589().deploy(startupContext);
        new ThreadPoolSetup$createExecutor_168269452().deploy(startupContext);
        new VertxCoreProcessor$eventLoopCount1012482323().deploy(startupContext);
        new VertxCoreProcessor$build_956362597().deploy(startupContext);
        // No application endpoints of their own: the catch-all routes hand on, and what nothing serves ends in a 404.
        startupContext.putValue("proxykey52", (Handler<RoutingContext>) RoutingContext::next);
        new VertxHttpProcessor$cors_1956812358().deploy(startupContext);
        new StaticResourcesProcessor$runtimeInit1493424519().deploy(startupContext);
        new VertxHttpProcessor$initializeRouter_94272330().deploy(startupContext);
        new VertxHttpProcessor$finalizeRouter400769275().deploy(startupContext);
        new ShutdownListenerBuildStep$setupShutdown24485890().deploy(startupContext);
        new VertxHttpProcessor$openSocket_2064782366().deploy(startupContext);
        // Printed after the socket task, so the reported time covers the full startup up to
        // opening the socket.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "1.11.3.Final", "cdi, smallrye-health, vertx, vertx-web", "prod", false);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "http-service";
    }
}
