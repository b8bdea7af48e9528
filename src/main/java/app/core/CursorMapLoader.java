/*
 * Loads a content query into a map from the string in column 0 to the string in column 1. Rows are
 * read in cursor order, so a later row overwrites an earlier row with the same key.
 */
package app.core;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CursorMapLoader implements LoaderFunction {
  public final CursorSpec source;
  @Override
  public final Object load() {
    CursorSpec cursorSpec = this.source;
    Cursor query = cursorSpec.resolver.query(cursorSpec.uri, CursorSpec.PROJECTION, null, null, null);
    // A null cursor gives an immutable empty map, as does a query with zero rows.
    if (query == null) {
      return Collections.emptyMap();
    }
    try {
      int count = query.getCount();
      if (count == 0) {
        return Collections.emptyMap();
      }
      // Up to 256 rows go into a compact ArrayMap. Larger results use a HashMap with capacity
      // equal to the row count and load factor 1.0, so all rows fit without a resize.
      Map arrayMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
      while (query.moveToNext()) {
        arrayMap.put(query.getString(0), query.getString(1));
      }
      return arrayMap;
    } finally {
      // Closing the cursor in finally releases it even when a read throws.
      query.close();
    }
  }
  public CursorMapLoader(CursorSpec cursorSpec) {
    this.source = cursorSpec;
  }
}
