/*
 * Sorts small lists with SwitchComparator for each kind from 0 to 23 and checks the result, so
 * each assertion pins down one kind's rule. Inputs are given out of order, and each expected list
 * shows which field decides the order and in which direction.
 */
package app.collect;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.candidates.Candidate;
import app.entries.Entry;
import app.entries.TimedEntry;
import app.layers.Layer;
import app.ranking.RankedItem;
import app.regions.RankedPoint;
import app.scoring.ScoredEntry;
import app.selection.AudioChoice;
import app.selection.GroupInfo;
import app.selection.TextChoice;
import app.selection.VideoChoice;
import app.sorting.KeyedItem;
import app.tasks.Task;

import com.github.ralmelia.bean.ItemGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SwitchComparatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Copies the values into a fresh ArrayList so that each call sorts its own list.
     */
    private static List sort(int kind, Object... values) {
        List list = new ArrayList(asList(values));
        list.sort(new SwitchComparator(kind));
        return list;
    }

    @Test
    public void everyKindOrdersItsValues() throws Exception {
        RankedItem r1 = new RankedItem(2, "a"), r2 = new RankedItem(1, "b"), r3 = new RankedItem(1, "a");
        // Kind 0 orders by the number, then by the text: (1,a), (1,b), (2,a).
        assertEquals(asList(r3, r2, r1), sort(0, r1, r2, r3));
        // Kinds 1 and 2 both put the smaller number first.
        Entry e1 = new Entry(5), e2 = new Entry(1);
        assertEquals(asList(e2, e1), sort(1, e1, e2));
        TimedEntry t1 = new TimedEntry(9), t2 = new TimedEntry(3);
        assertEquals(asList(t2, t1), sort(2, t1, t2));

        File old = folder.newFile("old"), recent = folder.newFile("recent"), dir = folder.newFolder("B");
        old.setLastModified(1_000_000L);
        recent.setLastModified(9_000_000L);
        // Kinds 3 and 9 both put the later modification time first.
        assertEquals(asList(recent, old), sort(3, old, recent));
        assertEquals(asList(recent, old), sort(9, old, recent));
        File upper = folder.newFile("A");
        // Kind 21 puts the directory first, then the files by name: B, then A, old, recent.
        assertEquals(asList(dir, upper, old, recent), sort(21, recent, old, upper, dir));

        ItemGroup star = new ItemGroup("s", asList("a", "*")), plain = new ItemGroup("p", asList("b"));
        // Kind 4 puts the group whose list holds "*" after the group without it.
        assertEquals(asList(plain, star), sort(4, star, plain));
        KeyedItem k1 = new KeyedItem("b"), k2 = new KeyedItem("a");
        assertEquals(asList(k2, k1), sort(5, k1, k2));

        ScoredEntry s1 = new ScoredEntry(1, 1, "b", "x"), s2 = new ScoredEntry(2, 2, "z", "z"), s3 = new ScoredEntry(1, 1, "a", "y"), s4 = new ScoredEntry(1, 1, "a", "x");
        // Kind 6 puts s2, which has the larger numbers, first and orders the ties by their text
        // ascending. Kind 7 keeps s2 first but orders the ties descending: b-x, a-y, a-x.
        assertEquals(asList(s2, s4, s3, s1), sort(6, s1, s2, s3, s4));
        assertEquals(asList(s2, s1, s3, s4), sort(7, s4, s3, s2, s1));

        Candidate c1 = new Candidate(4), c2 = new Candidate(-2);
        assertEquals(asList(c2, c1), sort(8, c1, c2));

        byte[] b1 = {1, 2}, b2 = {1}, b3 = {(byte) 0x80}, b4 = {1, 1};
        // Kind 10 compares byte by byte as signed values, so 0x80, which is -128, comes first, and
        // a shorter array that is a prefix of a longer one sorts before it.
        assertArrayEquals(new Object[]{b3, b2, b4, b1}, sort(10, b1, b2, b3, b4).toArray());

        Layer l1 = new Layer(1), l2 = new Layer(3);
        // Kind 11 puts the larger layer value first; kind 12 sorts integers ascending, negatives
        // included.
        assertEquals(asList(l2, l1), sort(11, l1, l2));
        assertEquals(asList(-1, 1, 3), sort(12, 3, -1, 1));

        List g1 = asList(new GroupInfo(5)), g2 = asList(new GroupInfo(2), new GroupInfo(9));
        // g2 has the smaller first value, the larger last value and more entries, so this
        // assertion only fixes that g2 comes before g1.
        assertEquals(asList(g2, g1), sort(13, g1, g2));

        VideoChoice weak = new VideoChoice(false, false, 999, 9), good = new VideoChoice(true, true, 50, 1);
        List v1 = asList(new VideoChoice(true, true, 100, 1)), v2 = asList(new VideoChoice(false, true, 500, 1), good);
        List v3 = asList(new VideoChoice(true, true, 300, 1)), v4 = asList(weak);
        assertEquals(asList(v4, v1, v3, v2), sort(14, v2, v3, v1, v4));
        // Kind 17 ranks single choices and puts the one with both flags false first.
        assertEquals(asList(weak, good), sort(17, good, weak));
        // Kind 18 depends on the first flag: when it is true the smaller value comes first, and
        // when it is false the larger one does.
        VideoChoice low = new VideoChoice(true, true, 1, 0), high = new VideoChoice(true, true, 2, 0);
        assertEquals(asList(low, high), sort(18, high, low));
        VideoChoice lowOut = new VideoChoice(false, true, 1, 0), highOut = new VideoChoice(false, true, 2, 0);
        assertEquals(asList(highOut, lowOut), sort(18, lowOut, highOut));

        List a1 = asList(new AudioChoice(1), new AudioChoice(7)), a2 = asList(new AudioChoice(5));
        // Kinds 15 and 16 compare lists of choices: [5] comes before [1, 7], and [1, 9] comes
        // before [3, 0].
        assertEquals(asList(a2, a1), sort(15, a1, a2));
        List x1 = asList(new TextChoice(3), new TextChoice(0)), x2 = asList(new TextChoice(1), new TextChoice(9));
        assertEquals(asList(x2, x1), sort(16, x1, x2));

        RankedPoint p1 = new RankedPoint(5, 0.1f), p2 = new RankedPoint(2, 0.9f);
        // Kind 19 puts the point (2, 0.9) before (5, 0.1), and kind 20 reverses that order.
        assertEquals(asList(p2, p1), sort(19, p1, p2));
        assertEquals(asList(p1, p2), sort(20, p2, p1));
        Task q1 = new Task(1), q2 = new Task(8);
        // Kind 22 puts the larger task number first; kind 23 orders strings longest first.
        assertEquals(asList(q2, q1), sort(22, q1, q2));
        assertEquals(asList("ccc", "bb", "a"), sort(23, "a", "ccc", "bb"));
    }
}
