/*
 * Starts the HTTP server at startup. It calls startServer on a new VertxHttpRecorder with the
 * supplier under proxykey25, the ShutdownContext stored under its class name, the build-time and
 * runtime HTTP Config, and the supplier under proxykey14.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        try {
            // deploy declares no checked exceptions, so an IOException from deploy_0 is rethrown
            // as an UncheckedIOException that keeps the original as its cause.
            deploy_0(startupContext, new Object[1]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) throws IOException {
        // Launch mode is fixed to NORMAL; the two booleans and the empty string are passed
        // unchanged.
        array[0] = new VertxHttpRecorder();
        ((VertxHttpRecorder) array[0]).startServer((Supplier) startupContext.getValue("proxykey25"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), Config.HttpBuildTimeConfig, Config.HttpConfiguration, LaunchMode.valueOf("NORMAL"), false, true, (Supplier) startupContext.getValue("proxykey14"), "");
    }
}
