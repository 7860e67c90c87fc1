package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EmptyChecksDownTest {
    @BeforeAll
    static void start() {
        System.setProperty("io.smallrye.health.emptyChecksOutcome", "DOWN");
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
}
