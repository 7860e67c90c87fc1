/*
 * Builds the CORS handler from HttpConfiguration and stores it under "proxykey34". With
 * quarkus.http.cors enabled, the tests see the request's Origin echoed back in
 * access-control-allow-origin.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, new Object[1]);
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new CORSRecorder();
        startupContext.putValue("proxykey34", ((CORSRecorder) array[0]).corsHandler(Config.HttpConfiguration));
    }
}
