/*
 * Builds the routers at startup and registers the health endpoints on them. Two initializeRouter
 * calls on one supplier give the values stored as proxykey54 and proxykey55. Each health path gets
 * its SmallRye handler on proxykey55 and a redirect handler on proxykey54, and both use the same
 * BasicRoute object. The array keeps every intermediate object, with pairs of slots aliasing one
 * object. The finalizeRouter task reads proxykey54 and proxykey55 from the context, so they must
 * be stored here before it runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_94272330 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Index 0 holds the recorder and indices 1 to 24 hold the routes and handlers, so adding
        // another route needs a larger array.
        deploy_0(startupContext, new Object[25]);
    }
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        array[0] = new VertxHttpRecorder();
        final VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) array[0];
        // Both calls use the supplier stored under proxykey25. The first result becomes proxykey54
        // and the second becomes proxykey55, and every route below targets one of the two.
        startupContext.putValue("proxykey54", vertxHttpRecorder.initializeRouter((Supplier)/*Supplier*/startupContext.getValue("proxykey25")));
        startupContext.putValue("proxykey55", vertxHttpRecorder.initializeRouter((Supplier)/*Supplier*/startupContext.getValue("proxykey25")));
        // Called before any getNonApplicationRedirectHandler call below, so each redirect handler
        // is fetched after "/q" and "/" have been set.
        vertxHttpRecorder.setNonApplicationRedirectHandler("/q", "/");
        array[1] = new BasicRoute();
        // Slot 2 aliases slot 1, so setPath changes the one route object that both addRoute calls
        // for "/health" use.
        array[2] = array[1];
        ((BasicRoute)(array[2])).setPath("/health");
        array[3] = new SmallRyeHealthHandler();
        array[4] = array[3];
        // The SmallRye health handler goes on proxykey55 as a BLOCKING handler.
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey55"), (Function) array[2], (Handler)/*SmallRyeHealthHandler*/ array[4], HandlerType.valueOf("BLOCKING"));
        // The redirect handler is stored under proxykey57 and read straight back, so proxykey54
        // answers the same path with it. Each later path repeats this with a new key, proxykey58
        // through proxykey61.
        startupContext.putValue("proxykey57", vertxHttpRecorder.getNonApplicationRedirectHandler());
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey54"), (Function) array[2], (Handler) startupContext.getValue("proxykey57"), HandlerType.valueOf("BLOCKING"));
        // "/health/live" follows the same pattern: a liveness handler on proxykey55 and a redirect
        // on proxykey54, sharing one route object.
        array[5] = new BasicRoute();
        array[6] = array[5];
        ((BasicRoute)(array[6])).setPath("/health/live");
        array[7] = new SmallRyeLivenessHandler();
        array[8] = array[7];
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey55"), (Function) array[6], (Handler)/*SmallRyeLivenessHandler*/ array[8], HandlerType.valueOf("BLOCKING"));
        startupContext.putValue("proxykey58", vertxHttpRecorder.getNonApplicationRedirectHandler());
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey54"), (Function) array[6], (Handler) startupContext.getValue("proxykey58"), HandlerType.valueOf("BLOCKING"));
        // "/health/ready" repeats the two-router pattern with the readiness handler and key
        // proxykey59.
        array[9] = new BasicRoute();
        array[10] = array[9];
        ((BasicRoute)(array[10])).setPath("/health/ready");
        array[11] = new SmallRyeReadinessHandler();
        array[12] = array[11];
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey55"), (Function) array[10], (Handler)/*SmallRyeReadinessHandler*/ array[12], HandlerType.valueOf("BLOCKING"));
        startupContext.putValue("proxykey59", vertxHttpRecorder.getNonApplicationRedirectHandler());
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey54"), (Function) array[10], (Handler) startupContext.getValue("proxykey59"), HandlerType.valueOf("BLOCKING"));
        // "/health/group" repeats the pattern with the group handler and key proxykey60.
        array[13] = new BasicRoute();
        array[14] = array[13];
        ((BasicRoute)(array[14])).setPath("/health/group");
        array[15] = new SmallRyeHealthGroupHandler();
        array[16] = array[15];
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey55"), (Function) array[14], (Handler)/*SmallRyeHealthGroupHandler*/ array[16], HandlerType.valueOf("BLOCKING"));
        startupContext.putValue("proxykey60", vertxHttpRecorder.getNonApplicationRedirectHandler());
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey54"), (Function) array[14], (Handler) startupContext.getValue("proxykey60"), HandlerType.valueOf("BLOCKING"));
        // "/health/well" is the last of the five health paths and uses key proxykey61.
        array[17] = new BasicRoute();
        array[18] = array[17];
        ((BasicRoute)(array[18])).setPath("/health/well");
        array[19] = new SmallRyeWellnessHandler();
        array[20] = array[19];
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey55"), (Function) array[18], (Handler)/*SmallRyeWellnessHandler*/ array[20], HandlerType.valueOf("BLOCKING"));
        startupContext.putValue("proxykey61", vertxHttpRecorder.getNonApplicationRedirectHandler());
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey54"), (Function) array[18], (Handler) startupContext.getValue("proxykey61"), HandlerType.valueOf("BLOCKING"));
        // "/" goes only to proxykey54, with the handler stored earlier under proxykey52. It has
        // order 10001 and uses the NORMAL handler type rather than BLOCKING.
        array[21] = new BasicRoute();
        array[22] = array[21];
        ((BasicRoute)(array[22])).setPath("/");
        ((BasicRoute)(array[22])).setOrder(10001);
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey54"), (Function) array[22], (Handler) startupContext.getValue("proxykey52"), HandlerType.valueOf("NORMAL"));
        array[23] = new BasicRoute();
        array[24] = array[23];
        ((BasicRoute)(array[24])).setPath("/*");
        ((BasicRoute)(array[24])).setOrder(10001);
        vertxHttpRecorder.addRoute((RuntimeValue) startupContext.getValue("proxykey54"), (Function) array[24], (Handler) startupContext.getValue("proxykey52"), HandlerType.valueOf("NORMAL"));
    }
}
