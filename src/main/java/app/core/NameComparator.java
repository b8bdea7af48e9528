/*
 * Orders ProcessInfo objects by their name strings in natural String order.
 */
package app.core;

import java.util.Comparator;

public class NameComparator implements Comparator<ProcessInfo>
{
	public int compare(ProcessInfo first, ProcessInfo second) {
		return first.name.compareTo(second.name);
	}
}
