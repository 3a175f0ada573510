// Stands in for media3's audio track info: tracks compare by score.
package app.selection;

public class AudioChoice implements Comparable<AudioChoice> {
    public final int score;

    public AudioChoice(int score) {
        this.score = score;
    }

    public int compareWith(AudioChoice other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(AudioChoice other) {
        return compareWith(other);
    }
}
