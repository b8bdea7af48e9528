/*
 * Declares five methods: three returning int, one sl1, one TrackFormats.
 */
package app.core;

import app.core.sl1;

public interface SizeProvider {
    int dpToPx(int value);

    int pxToDp(int value);

    sl1 resourceFor(int value);

    TrackFormats sourceModel();

    int density();
}
