/*
 * Gives the static-resource recorder the set of paths it knows before run time. The index page is
 * listed under both "/index.html" and "/", which is why a request to the root serves the index.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(startupContext, new Object[2]);
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new StaticResourcesRecorder();
        array[1] = new HashSet();
        ((Set) array[1]).add("/index.html");
        ((Set) array[1]).add("/");
        ((StaticResourcesRecorder) array[0]).staticInit((Set) array[1]);
    }
}
