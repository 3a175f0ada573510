/*
 * Each request's query parameters are copied into a map for Proxys.proxy, and its result array
 * becomes the response.
 */
package server;

import com.github.ralmelia.spider.Proxys;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/** The app's local proxy server on this machine: each request's parameters go to the spiders' proxy. */
public class LocalServer extends NanoHTTPD {

    public LocalServer(int port) {
        // Bound to loopback, so only clients on the same device can connect.
        super("127.0.0.1", port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, String> params = new HashMap<>(session.getParms());
        Object[] result = Proxys.proxy(params);
        if (result == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
        }
        // The result holds the status code, the MIME type and the body stream; a code that lookup
        // does not know falls back to 200 OK.
        Response.Status status = Response.Status.lookup((Integer) result[0]);
        return newChunkedResponse(status == null ? Response.Status.OK : status, (String) result[1], (InputStream) result[2]);
    }
}
