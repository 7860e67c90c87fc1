/*
 * Fills the Config fields in one pass at startup, and every startup task reads its settings from
 * them. readConfig builds the run-time config and installs it as the Quarkus config. It then drops
 * whatever config the resolver held, and after that creates and fills each configuration root in
 * turn. All fields are null until readConfig has run, so it must be called before any task.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The configuration roots that the startup tasks read, filled from the run-time config.
 */
public class Config {
    /**
     * Fields are volatile so that a reference written by readConfig is visible to tasks that read
     * it on other threads.
     */
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile HttpConfiguration HttpConfiguration;
    public static volatile LiveReloadConfig LiveReloadConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile VertxConfiguration VertxConfiguration;
    public static volatile ThreadPoolConfig ThreadPoolConfig;

    public static void readConfig() {
        // HttpHostConfigSource gets the lowest possible ordinal, so under MicroProfile Config
        // precedence any other source that sets the same key overrides it.
        SmallRyeConfig config = ConfigUtils.configBuilder(true).withSources(new HttpHostConfigSource(Integer.MIN_VALUE)).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver cpr = ConfigProviderResolver.instance();
        // Releases the config the resolver currently holds, so later ConfigProvider.getConfig
        // calls, such as the health bean's, do not keep one cached before this point.
        cpr.releaseConfig(cpr.getConfig());
        // Each root is created first and then filled in place by ConfigInstantiator from the
        // config installed above.
        HttpBuildTimeConfig = new HttpBuildTimeConfig();
        ConfigInstantiator.handleObject(HttpBuildTimeConfig);
        HttpConfiguration = new HttpConfiguration();
        ConfigInstantiator.handleObject(HttpConfiguration);
        LiveReloadConfig = new LiveReloadConfig();
        ConfigInstantiator.handleObject(LiveReloadConfig);
        ShutdownConfig = new ShutdownConfig();
        ConfigInstantiator.handleObject(ShutdownConfig);
        VertxConfiguration = new VertxConfiguration();
        ConfigInstantiator.handleObject(VertxConfiguration);
        ThreadPoolConfig = new ThreadPoolConfig();
        ConfigInstantiator.handleObject(ThreadPoolConfig);
    }
}
