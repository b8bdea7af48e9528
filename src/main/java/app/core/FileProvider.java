/*
 * Interface with one method that returns a File chosen by the implementation.
 */
package app.core;

import java.io.File;

public interface FileProvider {

  File resolveFile();
}
