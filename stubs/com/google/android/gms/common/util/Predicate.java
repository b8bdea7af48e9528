// Stand-in for Play services' com.google.android.gms.common.util.Predicate.
package com.google.android.gms.common.util;

public interface Predicate<T> {
    boolean apply(T input);
}
