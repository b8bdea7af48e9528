/*
 * Sorts Format objects by their order field, highest first.
 */
package app.core;

import java.util.Comparator;

public final class ReverseOrderComparator
    implements Comparator
{

    public static final ReverseOrderComparator byOrderDesc = new ReverseOrderComparator();

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Format format = (Format)obj;
        // Subtracting the first from the second gives descending order; orders 3 and 5 give 5-3=2,
        // so 5 sorts first. Very large values of opposite sign can overflow the int subtraction,
        // and non-Format arguments throw ClassCastException.
        return ((Format)obj1).order - format.order;
    }

}
