/*
 * Starts the static-resource recorder at run time and stores what start() returns under
 * "proxykey49", where later tasks sharing the StartupContext can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, new Object[1]);
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new StaticResourcesRecorder();
        startupContext.putValue("proxykey49", ((StaticResourcesRecorder) array[0]).start());
    }
}
