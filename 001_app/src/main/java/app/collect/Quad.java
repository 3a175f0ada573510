/*
 * Immutable group of four references fixed at construction; the public final fields are read
 * directly and can never be reassigned.
 */
package app.collect;

/** Four values kept together; the kind of holder that made it is not kept. */
public final class Quad {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quad(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
