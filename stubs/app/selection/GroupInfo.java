// Stands in for media3's track selector track info: the score it ranks a group of tracks by.
package app.selection;

public class GroupInfo {
    public final int score;

    public GroupInfo(int score) {
        this.score = score;
    }
}
