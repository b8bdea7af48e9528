/*
 * CodedIOException subtype that passes its message, cause and exit code straight to its parent.
 */
package app.core;

public final class CodedException2 extends CodedIOException {

  public CodedException2(final String message, final Throwable cause, final int exitCode) {
    super(message, cause, exitCode);
  }
}
