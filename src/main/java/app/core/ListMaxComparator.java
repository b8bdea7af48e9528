/*
 * Orders lists of OverloadCandidate by comparing the largest candidate in each list.
 */
package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListMaxComparator implements Comparator {

	public static final ListMaxComparator INSTANCE = new ListMaxComparator();

	@Override
	public final int compare(Object list1, Object list2) {
		// Collections.max uses natural ordering, so the elements must be mutually comparable, and
		// an empty list throws NoSuchElementException.
		return ((OverloadCandidate) Collections.max((List) list1)).compareCandidate((OverloadCandidate) Collections.max((List) list2));
	}
}
