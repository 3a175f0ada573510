// Stands in for the desugared library's CompletionHandler (Java's, under the desugar package).
package j$.nio.channels;

public interface CompletionHandler<V, A> {
    void completed(V result, A attachment);

    void failed(Throwable exc, A attachment);
}
