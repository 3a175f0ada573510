/*
 * Performs blocking GETs through one shared OkHttp client and posts toasts to the main thread.
 * fetch never throws, so callers test for an empty string instead.
 */
package com.github.ralmelia.spider.merge.XS.net;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.XS.files.MarqueeTask;
import com.github.ralmelia.spider.merge.XS.toast.ToastHolder;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The spiders' network and message helper. Its instances are the shared holders (FileUtils'
 * toast slot); the static members fetch a body and show a toast.
 */
public class HttpHelper extends ToastHolder {
    public HttpHelper(int kind) {
    }

    /** The body of a successful GET, or "" on any failure. */
    public static String fetch(String url, Map<String, String> headers) {
        try {
            Request.Builder request = new Request.Builder().url(url);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) request.header(header.getKey(), header.getValue());
            }
            // execute blocks the calling thread, so fetch belongs off the main thread;
            // try-with-resources closes the response even when reading the body fails.
            try (Response response = Client.INSTANCE.newCall(request.build()).execute()) {
                // A non-2xx response yields an empty string just as an error does, so an empty
                // body and a failure look the same to the caller.
                return response.isSuccessful() ? response.body().string() : "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /** A long toast on the main thread, through MarqueeTask's toast mode. */
    public static void showMessage(String text) {
        Init.run(new MarqueeTask(2, text));
    }

    /** Made on the first fetch, so it takes the proxy and trust settings in force by then. */
    private static final class Client {
        /**
         * The holder class is initialized only when INSTANCE is first read, and the JVM runs that
         * initialization once, even across threads.
         */
        static final OkHttpClient INSTANCE = new OkHttpClient();
    }
}
