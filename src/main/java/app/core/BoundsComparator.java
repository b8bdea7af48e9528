/*
 * Orders IndexedItem objects by x, then by y, then by area with the larger area first. A sort
 * therefore runs left to right, then top to bottom, and puts bigger items ahead of smaller ones at
 * the same corner.
 */
package app.core;

import java.util.Comparator;

public final class BoundsComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        IndexedItem first = (IndexedItem) obj;
        IndexedItem second = (IndexedItem) obj2;
        float f5 = first.x;
        float f6 = second.x;
        if (f5 < f6) {
            return -1;
        }
        if (f5 > f6) {
            return 1;
        }
        float f7 = first.y;
        float f8 = second.y;
        if (f7 < f8) {
            return -1;
        }
        if (f7 > f8) {
            return 1;
        }
        // Same position: the larger area sorts first.
        float f = first.right - f5;
        float f2 = first.bottom - f7;
        float f3 = second.right - f6;
        float f4 = second.bottom - f8;
        // Area is (right - x) times (bottom - y). For example, an item at (0,0) with right 4 and
        // bottom 3 has area 12, so it sorts before a 2-by-2 item at (0,0), whose area is 4.
        float f14 = f * f2;
        float f15 = f3 * f4;
        if (f14 > f15) {
            return -1;
        }
        // Equal areas return 0. So do NaN areas, because neither comparison holds for them.
        if (!(f14 < f15)) {
            return 0;
        }
        return 1;
    }
}
