/*
 * Computes the event-loop thread count from VertxConfiguration and stores it under "proxykey14"
 * for later tasks. ApplicationImpl runs it before the Vert.x build task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, new Object[1]);
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new VertxCoreRecorder();
        startupContext.putValue("proxykey14", ((VertxCoreRecorder) array[0]).calculateEventLoopThreads(Config.VertxConfiguration));
    }
}
