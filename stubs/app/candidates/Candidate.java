// Stands in for a renamed library type: a candidate whose item holds the value it is ordered by.
package app.candidates;

public class Candidate {
    public final Item item;

    public Candidate(int value) {
        item = new Item(value);
    }

    public static class Item {
        public final int value;

        public Item(int value) {
            this.value = value;
        }
    }
}
