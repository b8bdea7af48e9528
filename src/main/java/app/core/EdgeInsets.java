/*
 * Immutable four-sided inset value that converts to and from android.graphics.Insets. The of
 * factory returns the shared EMPTY instance whenever all four sides are zero. union builds a new
 * value from the larger of each side of two insets. equals and hashCode compare all four sides, so
 * an instance from EMPTY and one from the constructor with the same values are equal.
 */
package app.core;

import android.graphics.Insets;

public final class EdgeInsets
{

    /**
     * Shared zero instance, so only values created through of or union can be compared to it by
     * reference; the public constructor always allocates.
     */
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets fromInsets(Insets insets)
    {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Arguments are left, top, right, bottom in that order; of(0,0,0,0) returns EMPTY, while
     * of(0,8,0,0) allocates a new instance.
     */
    public static EdgeInsets of(int i, int j, int k, int l)
    {
        if (i == 0 && j == 0 && k == 0 && l == 0)
        {
            return EMPTY;
        } else
        {
            return new EdgeInsets(i, j, k, l);
        }
    }

    /**
     * Takes the larger value on each side; the union of (4,0,2,0) and (1,6,2,0) gives (4,6,2,0),
     * and two zero insets give EMPTY.
     */
    public static EdgeInsets union(EdgeInsets edgeinsets, EdgeInsets edgeinsets1)
    {
        return of(Math.max(edgeinsets.left, edgeinsets1.left), Math.max(edgeinsets.top, edgeinsets1.top), Math.max(edgeinsets.right, edgeinsets1.right), Math.max(edgeinsets.bottom, edgeinsets1.bottom));
    }

    public final boolean equals(Object obj)
    {
        // The same reference skips the field checks and returns true.
        if (this != obj)
        {
            if (obj == null || EdgeInsets.class != obj.getClass())
            {
                return false;
            }
            obj = (EdgeInsets)obj;
            if (bottom != ((EdgeInsets) (obj)).bottom)
            {
                return false;
            }
            if (left != ((EdgeInsets) (obj)).left)
            {
                return false;
            }
            if (right != ((EdgeInsets) (obj)).right)
            {
                return false;
            }
            if (top != ((EdgeInsets) (obj)).top)
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        // Hashes all four fields with a multiplier of 31, matching equals, so equal insets always
        // hash alike.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    public final Insets toInsets()
    {
        return Insets.of(left, top, right, bottom);
    }

    public final String toString()
    {
        StringBuilder stringbuilder = Messages.newBuilder("Insets{left=");
        stringbuilder.append(left);
        stringbuilder.append(", top=");
        stringbuilder.append(top);
        stringbuilder.append(", right=");
        stringbuilder.append(right);
        stringbuilder.append(", bottom=");
        stringbuilder.append(bottom);
        stringbuilder.append('}');
        return stringbuilder.toString();
    }
}
