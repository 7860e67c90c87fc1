/*
 * Creates the bean container at startup and stores the recorder's bean-container result under the
 * key "proxykey43" in the shared StartupContext. It reads the shutdown context from that same
 * StartupContext, so that value must already be there when this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            // Slot 0 holds the recorder and slot 1 the container, so the array needs exactly two
            // slots.
            deploy_0(startupContext, new Object[2]);
        } catch (Exception e) {
            // deploy cannot throw checked exceptions, so any failure in deploy_0 is rethrown
            // unchecked and stops the startup sequence.
            throw new RuntimeException(e);
        }
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) throws Exception {
        array[0] = new ArcRecorder();
        final ArcRecorder arcRecorder = (ArcRecorder) array[0];
        array[1] = arcRecorder.getContainer((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        startupContext.putValue("proxykey43", arcRecorder.initBeanContainer((ArcContainer) array[1], new ArrayList<>()));
    }
}
