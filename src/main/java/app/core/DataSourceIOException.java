/*
 * IOException wrapper that carries an integer type code and passes both values to
 * CodedIOException.
 */
package app.core;

import java.io.IOException;

public final class DataSourceIOException extends CodedIOException {
   public DataSourceIOException(IOException cause, int type) {
      super(cause, type);
   }
}
