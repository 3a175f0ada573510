/*
 * Base for spider tests. Before each test it starts a StandInServer that answers with status 200.
 * start() sets the body, inits the spider as its host does, and drains the main looper so that
 * posted UI work has run. list() reads the "list" array from a spider's JSON result.
 */
package com.github.ralmelia.spider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.github.ralmelia.crawler.Spider;

import launcher.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The spiders' server is the stand-in server (the JVM's proxy and trust-store settings point at it). */
abstract class ServedSpiderTest {
    StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        server.code = 200;
    }

    /** Serves the body, then inits the spider as its host does. */
    <T extends Spider> T start(T spider, String body) throws Exception {
        // The body must be in place before init, because the notice tests see it take effect
        // within this call.
        server.body = body;
        Init.init(app);
        spider.init(app, "");
        shadowOf(Looper.getMainLooper()).idle();
        return spider;
    }

    static JSONArray list(String result) throws Exception {
        return new JSONObject(result).getJSONArray("list");
    }
}
