/*
 * Configures the Vert.x instance from VertxConfiguration in NORMAL mode, passing the shutdown
 * context and an empty list, and stores the result under "proxykey25". Because it reads
 * Config.VertxConfiguration, Config.readConfig must have run first. ApplicationImpl runs it right
 * after the event-loop count task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

public class VertxCoreProcessor$build_956362597 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[1]);
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new VertxCoreRecorder();
        startupContext.putValue("proxykey25", ((VertxCoreRecorder) array[0]).configureVertx(Config.VertxConfiguration, LaunchMode.valueOf("NORMAL"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), new ArrayList<>()));
    }
}
