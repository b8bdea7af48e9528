/*
 * Orders GroupList.Group objects by priority, highest first; the constructor ignores its argument,
 * and non-Group inputs throw ClassCastException.
 */
package app.core;

import java.util.Comparator;

public class DescendingOrderComparator implements Comparator {

    public DescendingOrderComparator(PackageState list) {
    }
    @Override
    public int compare(Object obj1, Object obj2) {

        GroupList.Group group1 = (GroupList.Group) obj1;
        GroupList.Group group2 = (GroupList.Group) obj2;

        int intgroup1 = group1.priority;
        int intgroup2 = group2.priority;

        // Negating puts higher priority first: priorities 5 and 2 give -1, so 5 sorts ahead.
        return -Integer.compare(intgroup1 , intgroup2);
    }
}
