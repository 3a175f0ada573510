// Stands in for media3's text track info: tracks compare by score.
package app.selection;

public class TextChoice {
    public final int score;

    public TextChoice(int score) {
        this.score = score;
    }

    public int compareWith(TextChoice other) {
        return Integer.compare(score, other.score);
    }
}
