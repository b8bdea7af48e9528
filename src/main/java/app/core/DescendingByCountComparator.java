/*
 * Orders count groups by their key, largest first.
 */
package app.core;

import java.util.Comparator;

public
class DescendingByCountComparator implements Comparator
{
    public DescendingByCountComparator(PackageState owner)
    {
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        ItemCounts.CountGroup e1 = (ItemCounts.CountGroup) o1;
        ItemCounts.CountGroup e2 = (ItemCounts.CountGroup) o2;
        // Negating reverses the natural order: keys 5 and 2 give Integer.compare 1, negated to -1,
        // so 5 sorts first.
        return -Integer.compare(e1.key, e2.key);
    }
}
