// Stands in for Glide's Resource: get() gives the wrapped value.
package k6;

public interface b0_2 {
    Object get();
}
