/*
 * Exercises AiVisionClient against a local HttpServer that gives the same status and body for
 * every path under "/". fetchAvailableModels must turn a failed status or an unexpected body into
 * an IOException carrying a specific message. chooseAction must find an action object inside prose
 * in the chat message content. Each serve call builds a new server, so a test that serves twice
 * stops the first one itself.
 */
package com.alnora.videoswitchassistant.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** How the assistant client reads an OpenAI-style server's answers and failures. */
@RunWith(RobolectricTestRunner.class)
public class AiVisionClientTest {
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Binds a free port, answers every request with the given status and body, and returns a base
     * URL ending in "/v1/" with a trailing slash.
     */
    private String serve(int status, String body) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    /**
     * fail() throws AssertionError rather than IOException, so it escapes the catch when the fetch
     * does not throw.
     */
    private static void assertFails(String message, String apiBase) {
        try {
            AiVisionClient.fetchAvailableModels(apiBase, "key");
            fail();
        } catch (IOException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void failedOrMalformedModelListsAreReported() throws Exception {
        String apiBase = serve(500, "{}");
        assertFails("接口返回 500", apiBase);
        // serve replaces the field, and stop only closes the last server, so the first is stopped
        // here.
        server.stop(0);
        // A 200 body listing under "models" instead of "data" counts as a malformed list.
        assertFails("模型列表格式错误", serve(200, "{\"models\":[]}"));
    }

    @Test
    public void actionIsReadFromAWrappedAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The content surrounds the action object with text on both sides; chooseAction returns
        // that object, read here for id 3, with an empty element array.
        AiVisionClient.saveConfig(app, serve(200,
                "{\"choices\":[{\"message\":{\"content\":\"好的：{\\\"action\\\":\\\"click\\\",\\\"id\\\":3} 。\"}}]}"), "key", "m");
        assertEquals(3, AiVisionClient.chooseAction(app, "点开", new JSONArray()).getInt("id"));
    }
}
