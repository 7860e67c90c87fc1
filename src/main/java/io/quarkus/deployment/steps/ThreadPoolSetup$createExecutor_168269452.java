/*
 * Creates the application executor from ThreadPoolConfig in NORMAL launch mode and ties it to the
 * shutdown context. The result is stored under "proxykey20". The mode is looked up by enum name,
 * so a misspelt name would throw IllegalArgumentException during startup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, new Object[1]);
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new ExecutorRecorder();
        startupContext.putValue("proxykey20", ((ExecutorRecorder) array[0]).setupRunTime((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), Config.ThreadPoolConfig, LaunchMode.valueOf("NORMAL")));
    }
}
