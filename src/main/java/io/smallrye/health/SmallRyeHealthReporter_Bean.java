/*
 * Tells the bean container how to make the health reporter. get() asks the singleton context,
 * which calls create() only when no instance exists yet, so every caller shares one reporter.
 * create() fills the reporter's lookups for sync and async checks by qualifier, and gives both
 * registries one shared async factory. It also reads two config values, then calls initChecks.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.Health;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;

/**
 * The reporter's bean, in its package to fill its package-private @Inject fields.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean<SmallRyeHealthReporter> {
    /**
     * Built once and reused; an anonymous AnnotationLiteral subclass is how an instance of the
     * Health annotation is obtained at run time.
     */
    private static final Annotation HEALTH = new AnnotationLiteral<Health>() {};

    @Override
    public String getIdentifier() {
        return "SmallRyeHealthReporter_Bean";
    }

    @Override
    public Set<Type> getTypes() {
        // The reporter can be resolved either by its own class or as Object.
        return Set.of(SmallRyeHealthReporter.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public SmallRyeHealthReporter get(CreationalContext<SmallRyeHealthReporter> ctx) {
        // Going through the singleton context, rather than calling create directly, is what keeps
        // a single reporter.
        return Arc.container().getActiveContext(Singleton.class).get(this, ctx);
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> ctx) {
        ArcContainer container = Arc.container();
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // Each lookup selects the checks that carry the given qualifier; the Any lookups below
        // select every check of that type, whatever its qualifier.
        reporter.healthChecks = container.select(HealthCheck.class, HEALTH);
        reporter.livenessChecks = container.select(HealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.readinessChecks = container.select(HealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.wellnessChecks = container.select(HealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.allHealthChecks = container.select(HealthCheck.class, Any.Literal.INSTANCE);
        reporter.asyncHealthChecks = container.select(AsyncHealthCheck.class, HEALTH);
        reporter.asyncLivenessChecks = container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.asyncReadinessChecks = container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.asyncWellnessChecks = container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.allAsyncHealthChecks = container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
        reporter.beanManager = container.beanManager();
        // One factory serves both the liveness and readiness registries.
        reporter.asyncHealthCheckFactory = new AsyncHealthCheckFactory();
        reporter.livenessHealthRegistry = new LivenessHealthRegistry();
        reporter.livenessHealthRegistry.setAsyncHealthCheckFactory(reporter.asyncHealthCheckFactory);
        reporter.readinessHealthRegistry = new ReadinessHealthRegistry();
        reporter.readinessHealthRegistry.setAsyncHealthCheckFactory(reporter.asyncHealthCheckFactory);
        Config config = ConfigProvider.getConfig();
        // With the key unset, no checks at all counts as "UP"; UnavailableTest sets "DOWN" and
        // gets a 503.
        reporter.emptyChecksOutcome = config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class).orElse("UP");
        // With the key unset, the timeout is 60 seconds.
        reporter.timeoutSeconds = config.getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class).orElse(60);
        // Runs last, once every field above has been set.
        reporter.initChecks();
        return reporter;
    }
}
