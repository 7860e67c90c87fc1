/*
 * Starts one application on a random port with CORS turned on, then checks it over real HTTP. The
 * tests cover the redirect from the old health path, every health endpoint answering UP, the
 * echoed CORS origin, the index page at the root and a 404 for unknown paths. UnavailableTest
 * reuses start, stop and get.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {
    /**
     * One shared instance, started once for all tests and stopped after them.
     */
    static final ApplicationImpl app = new ApplicationImpl();

    @BeforeAll
    static void start() {
        // Port 0 asks for any free port; get builds its URL from this same property, so it relies
        // on the property holding the port actually listened on after start.
        System.setProperty("quarkus.http.port", "0");
        // Must be set before start, since readConfig reads system properties during start.
        System.setProperty("quarkus.http.cors", "true");
        app.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        app.stop();
    }

    static HttpResponse<String> get(String path) throws Exception {
        URI uri = URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path);
        // Every request carries an Origin header so that the CORS handler has something to answer.
        HttpRequest request = HttpRequest.newBuilder(uri).header("Origin", "http://a.test").build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void oldHealthPathRedirects() throws Exception {
        HttpResponse<String> response = get("/health/live");
        assertEquals(301, response.statusCode());
        // The redirect target must end with the new path under /q.
        assertTrue(response.headers().firstValue("location").get().endsWith("/q/health/live"));
    }

    @Test
    void healthEndpointsAnswerUp() throws Exception {
        // The empty string tests /q/health itself.
        for (String path : new String[] {"", "/live", "/ready", "/group", "/well"}) {
            HttpResponse<String> response = get("/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
        }
    }

    @Test
    void corsHeadersFollowTheOrigin() throws Exception {
        HttpResponse<String> response = get("/q/health");
        assertEquals("http://a.test", response.headers().firstValue("access-control-allow-origin").get());
    }

    @Test
    void rootServesTheIndexPage() throws Exception {
        HttpResponse<String> response = get("/");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("<h1>http-service</h1>"), response.body());
    }

    @Test
    void unknownPathIsNotFound() throws Exception {
        assertEquals(404, get("/nope").statusCode());
    }
}
