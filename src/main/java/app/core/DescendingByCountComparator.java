package app.core;

import java.util.Comparator;

public
class DescendingByCountComparator implements Comparator
{
    public DescendingByCountComparator(EntrySorter owner)
    {
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        ItemCounts.Entry e1 = (ItemCounts.Entry) o1;
        ItemCounts.Entry e2 = (ItemCounts.Entry) o2;
        // Sorts by count, highest first. Integer.compare returns only -1, 0 or 1, so negating it
        // cannot overflow.
        return -Integer.compare(e1.count, e2.count);
    }
}
