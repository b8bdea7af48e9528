/*
 * A Transformer8 step that applies the stored schema to the SQLiteDatabase it receives, through
 * AdActionHandler.createSchema. It returns null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseInitializer implements Transformer8 {
   public final PlainCodec schema;

   public DatabaseInitializer(PlainCodec schema) {
      this.schema = schema;
   }

   @Override
   public final Object process(Object database) {
      PlainCodec schema = this.schema;
      // The input must be an SQLiteDatabase, otherwise the cast throws ClassCastException.
      AdActionHandler.createSchema((SQLiteDatabase)database, schema);
      return null;
   }
}
