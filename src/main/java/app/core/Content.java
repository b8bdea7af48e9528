/*
 * Interface for named animation content that its group tells about its neighbouring contents,
 * given as DependencyNode3 lists.
 */
package app.core;

import java.util.List;

/** Animation content with a name, told which contents come before and after it in its group. */
public interface Content {
    String getName();

    void setContents(List<DependencyNode3> contentsBefore, List<DependencyNode3> contentsAfter);
}
