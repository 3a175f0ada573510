// Stands in for Glide's GlideSupplier.
package d7;

public interface i {
    Object get();
}
