package app.core;

import java.io.IOException;

/**
 * Writer interface whose two methods each return a writer, so calls can be chained; both may throw
 * IOException.
 */
public interface FileWriter2 {
    FileWriter2 openFile(String str) throws IOException;

    FileWriter2 setCompressed(boolean z) throws IOException;
}
