/*
 * A single Comparator whose kind selects one of many orderings over unrelated element types.
 * compare casts both arguments to the type that ordering expects, so using a kind with the wrong
 * elements throws ClassCastException. Several branches swap the arguments to sort in descending
 * order. Kind 14 builds further instances with kinds 17 and 18 to compare lists of video choices.
 */
package app.collect;

import app.candidates.Candidate;
import app.candidates.CandidateOrder;
import app.entries.Entry;
import app.entries.TimedEntry;
import app.layers.Layer;
import app.ranking.RankedItem;
import app.regions.RankedPoint;
import app.scoring.ScoredEntry;
import app.selection.AudioChoice;
import app.selection.GroupInfo;
import app.selection.SelectionOrders;
import app.selection.TextChoice;
import app.selection.VideoChoice;
import app.sorting.KeyedItem;
import app.tasks.Task;
import app.util.FilterPredicate;

import com.github.ralmelia.bean.ItemGroup;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SwitchComparator implements Comparator {
	// Selects which ordering compare() applies.
	public final int kind;

	public SwitchComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public int compare(Object left, Object right) {
		int result;
		switch (this.kind) {
			// Equal ranks fall back to key order, so items of rank 2 are ordered among themselves
			// by key.
			case 0:
				RankedItem firstRanked = (RankedItem) left;
				RankedItem secondRanked = (RankedItem) right;
				int rankCompare = Integer.compare(firstRanked.rank, secondRanked.rank);
				return rankCompare == 0 ? firstRanked.key.compareTo(secondRanked.key) : rankCompare;
			case 1:
				Entry firstEntry = (Entry) left;
				Entry secondEntry = (Entry) right;
				return Integer.compare(firstEntry.info.order, secondEntry.info.order);
			case 2:
				TimedEntry firstTimed = (TimedEntry) left;
				TimedEntry secondTimed = (TimedEntry) right;
				return Long.compare(firstTimed.time, secondTimed.time);
			// The arguments are swapped, so the newest file comes first: a file modified at 200
			// sorts before one modified at 100.
			case 3:
				File firstFile = (File) left;
				File secondFile = (File) right;
				return Long.compare(secondFile.lastModified(), firstFile.lastModified());
			// The first group is tested with FilterPredicate(5) and the second with
			// FilterPredicate(6). Equal results give 0; otherwise a true result sorts after a
			// false one.
			case 4:
				ItemGroup firstGroup = (ItemGroup) left;
				ItemGroup secondGroup = (ItemGroup) right;
				boolean firstMatches = firstGroup.getItems().stream().anyMatch(new FilterPredicate(5));
				return firstMatches == secondGroup.getItems().stream().anyMatch(new FilterPredicate(6)) ? 0 : firstMatches ? 1 : -1;
			case 5:
				KeyedItem firstKeyed = (KeyedItem) left;
				KeyedItem secondKeyed = (KeyedItem) right;
				return firstKeyed.key.compareTo(secondKeyed.key);
			// Sorts by descending priority. Ties go to ascending primaryKey, then to ascending
			// secondaryKey, using the assignment inside the condition.
			case 6:
				ScoredEntry firstScored = (ScoredEntry) left;
				ScoredEntry secondScored = (ScoredEntry) right;
				result = Integer.compare(secondScored.priority, firstScored.priority);
				if (result == 0 && (result = firstScored.primaryKey.compareTo(secondScored.primaryKey)) == 0) {
					result = firstScored.secondaryKey.compareTo(secondScored.secondaryKey);
				}
				return result;
			// Sorts by descending weight, and both tie-breaking keys are also descending because
			// the arguments are swapped.
			case 7:
				ScoredEntry leftScored = (ScoredEntry) left;
				ScoredEntry rightScored = (ScoredEntry) right;
				result = Integer.compare(rightScored.weight, leftScored.weight);
				if (result == 0 && (result = rightScored.primaryKey.compareTo(leftScored.primaryKey)) == 0) {
					result = rightScored.secondaryKey.compareTo(leftScored.secondaryKey);
				}
				return result;
			case 8:
				Candidate firstCandidate = (Candidate) left;
				Candidate secondCandidate = (Candidate) right;
				return CandidateOrder.compareValues(firstCandidate.item.value, secondCandidate.item.value);
			case 9:
				File firstDbFile = (File) left;
				File secondDbFile = (File) right;
				return Long.compare(secondDbFile.lastModified(), firstDbFile.lastModified());
			// Length decides first, so {1,2} sorts before {0,0,0}. Equal lengths are compared byte
			// by byte as signed values, so -128 sorts before 1.
			case 10:
				byte[] firstBytes = (byte[]) left;
				byte[] secondBytes = (byte[]) right;
				if (firstBytes.length != secondBytes.length) {
					return firstBytes.length - secondBytes.length;
				}
				for (int index = 0; index < firstBytes.length; index++) {
					byte firstByte = firstBytes[index];
					byte secondByte = secondBytes[index];
					if (firstByte != secondByte) {
						return firstByte - secondByte;
					}
				}
				return 0;
			// Higher layer order comes first.
			case 11:
				return ((Layer) right).order - ((Layer) left).order;
			// -1 sorts before every other value: compare(-1, 5) is -1. Other pairs compare by
			// difference, so compare(3, 5) is -2.
			case 12:
				Integer firstValue = (Integer) left;
				Integer secondValue = (Integer) right;
				return firstValue.intValue() == -1 ? secondValue.intValue() == -1 ? 0 : -1 : secondValue.intValue() == -1 ? 1 : firstValue.intValue() - secondValue.intValue();
			// Only each list's first element counts, and an empty list throws
			// IndexOutOfBoundsException.
			case 13:
				return Integer.compare(((GroupInfo) ((List) left).get(0)).score, ((GroupInfo) ((List) right).get(0)).score);
			// Compares the best element of each list under kind 17, then list size, then the best
			// element under kind 18. Collections.max throws NoSuchElementException on an empty
			// list.
			case 14:
				return ComparisonChain.start().compare(VideoChoice.compareBasic((VideoChoice) Collections.max((List) left, new SwitchComparator(17)), (VideoChoice) Collections.max((List) right, new SwitchComparator(17))), 0).compare(((List) left).size(), ((List) right).size()).compare((VideoChoice) Collections.max((List) left, new SwitchComparator(18)), (VideoChoice) Collections.max((List) right, new SwitchComparator(18)), new SwitchComparator(18)).result();
			// Collections.max with no comparator uses natural ordering, so the elements must be
			// Comparable.
			case 15:
				return ((AudioChoice) Collections.max((List) left)).compareWith((AudioChoice) Collections.max((List) right));
			case 16:
				return ((TextChoice) ((List) left).get(0)).compareWith((TextChoice) ((List) right).get(0));
			case 17:
				return VideoChoice.compareBasic((VideoChoice) left, (VideoChoice) right);
			// Only the first video's flags are read. If it fails limits or capabilities, both
			// metrics are compared with the reversed value order.
			case 18:
				VideoChoice firstVideo = (VideoChoice) left;
				VideoChoice secondVideo = (VideoChoice) right;
				boolean meetsLimits = firstVideo.meetsLimits;
				Ordering order = SelectionOrders.VALUE_ORDER;
				int firstMetric = firstVideo.secondaryMetric;
				if (!meetsLimits || !firstVideo.meetsCapabilities) {
					order = SelectionOrders.VALUE_ORDER.reverse();
				}
				return ComparisonChain.start().compare(firstVideo.primaryMetric, secondVideo.primaryMetric, order).compare(firstMetric, secondVideo.secondaryMetric, order).result();
			case 19:
				return ((RankedPoint) left).position - ((RankedPoint) right).position;
			case 20:
				return Float.compare(((RankedPoint) left).weight, ((RankedPoint) right).weight);
			case 21:
				File firstListed = (File) left;
				File secondListed = (File) right;
				// A directory sorts before a file (-1), and a file after a directory (1).
				// Otherwise names are compared after lower-casing, so "Beta" follows "alpha".
				return (!firstListed.isDirectory() || !secondListed.isFile()) ? (!firstListed.isFile() || !secondListed.isDirectory()) ? firstListed.getName().toLowerCase().compareTo(secondListed.getName().toLowerCase()) : 1 : -1;
			case 22:
				// The arguments are swapped, so higher priority sorts first.
				return Integer.compare(((Task) right).priority, ((Task) left).priority);
			default:
				// Any kind not listed above casts to String and puts longer strings first.
				return ((String) right).length() - ((String) left).length();
		}
	}
}
