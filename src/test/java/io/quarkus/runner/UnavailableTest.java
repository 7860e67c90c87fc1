/*
 * Runs the shared application with "no checks" reported as DOWN and a five-second shutdown
 * timeout. It checks that health then answers 503 with DOWN, and that after the shutdown listeners
 * run even an unknown path gets 503 rather than 404.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.shutdown.ShutdownRecorder;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// By name: the shutdown test runs last.
@TestMethodOrder(MethodOrderer.MethodName.class)
class UnavailableTest {
    @BeforeAll
    static void start() {
        // With no health checks registered, this makes the overall status DOWN.
        System.setProperty("io.smallrye.health.emptyChecksOutcome", "DOWN");
        // Reaches the shutdown listeners through Config.ShutdownConfig.
        System.setProperty("quarkus.shutdown.timeout", "5s");
        // Properties are set before this call because readConfig runs inside start, which also
        // sets the port and CORS properties.
        ApplicationImplTest.start();
    }

    @AfterAll
    static void stop() {
        ApplicationImplTest.stop();
    }

    @Test
    void healthIsDownWithNoChecks() throws Exception {
        HttpResponse<String> response = ApplicationImplTest.get("/q/health");
        assertEquals(503, response.statusCode());
        assertTrue(response.body().contains("\"status\": \"DOWN\""), response.body());
    }

    @Test
    void requestsAreRefusedAfterShutdown() throws Exception {
        // Runs the shutdown listeners without stopping the application, so the server still
        // answers, now with 503; the real stop comes in stop().
        ShutdownRecorder.runShutdown();
        assertEquals(503, ApplicationImplTest.get("/nope").statusCode());
    }
}
