// Stands in for okhttp3.AsyncDns, which only some OkHttp 5.0 alphas carried (no served OkHttp
// artifact has it): a resolver that answers through a callback, and toDns, which joins several
// into one blocking Dns.
package okhttp3;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public interface AsyncDns {
    Companion Companion = new Companion();

    void query(String hostname, Callback callback);

    interface Callback {
        void onResponse(String hostname, List<InetAddress> addresses);

        void onFailure(String hostname, IOException e);
    }

    final class Companion {
        // Asks every source, waits for all their answers and gives the addresses in source order;
        // when none gives any, the lookup fails with the last failure as its cause.
        public Dns toDns(AsyncDns... sources) {
            return hostname -> {
                List<InetAddress>[] answers = new List[sources.length];
                IOException[] failure = new IOException[1];
                CountDownLatch done = new CountDownLatch(sources.length);
                for (int i = 0; i < sources.length; i++) {
                    int index = i;
                    sources[i].query(hostname, new Callback() {
                        @Override
                        public void onResponse(String host, List<InetAddress> addresses) {
                            answers[index] = addresses;
                            done.countDown();
                        }

                        @Override
                        public void onFailure(String host, IOException e) {
                            failure[0] = e;
                            done.countDown();
                        }
                    });
                }
                try {
                    done.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                List<InetAddress> all = new ArrayList<>();
                for (List<InetAddress> answer : answers) {
                    if (answer != null) all.addAll(answer);
                }
                if (all.isEmpty()) {
                    UnknownHostException e = new UnknownHostException(hostname);
                    e.initCause(failure[0]);
                    throw e;
                }
                return all;
            };
        }
    }
}
