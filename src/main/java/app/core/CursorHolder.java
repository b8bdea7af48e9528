/*
 * Mutable holder for one Cursor; the LegacyMarker argument is ignored.
 */
package app.core;

import android.database.Cursor;

public final class CursorHolder {
   public Cursor cursor;

   public CursorHolder() {
   }

   public CursorHolder(LegacyMarker marker) {
   }
}
