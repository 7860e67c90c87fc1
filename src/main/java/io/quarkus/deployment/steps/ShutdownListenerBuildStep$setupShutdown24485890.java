/*
 * Registers the shutdown listeners. The only listener is the value stored under "proxykey63", so
 * the task that puts that key must run before this one. The list goes to the recorder together
 * with the ShutdownConfig that Config.readConfig filled.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, new Object[2]);
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new ShutdownRecorder();
        array[1] = new ArrayList();
        ((List) array[1]).add(startupContext.getValue("proxykey63"));
        ((ShutdownRecorder) array[0]).setListeners((List) array[1], Config.ShutdownConfig);
    }
}
