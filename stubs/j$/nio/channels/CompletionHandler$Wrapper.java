// Stands in for the desugared library's converter from its CompletionHandler to the platform's.
package j$.nio.channels;

public final class CompletionHandler$Wrapper {

    public static <V, A> java.nio.channels.CompletionHandler<V, A> convert(final CompletionHandler<V, A> handler) {
        if (handler == null) {
            return null;
        }
        return new java.nio.channels.CompletionHandler<V, A>() {
            @Override
            public void completed(V result, A attachment) {
                handler.completed(result, attachment);
            }

            @Override
            public void failed(Throwable exc, A attachment) {
                handler.failed(exc, attachment);
            }
        };
    }
}
