/*
 * Keeps child widgets in a list and passes each cache reset on to every child. reset empties the
 * list before the base reset, and resetAll walks nested composites recursively.
 */
package app.core;

import java.util.ArrayList;

public class CompositeNode extends ConstraintWidget {
public ArrayList<ConstraintWidget> children;

public CompositeNode() {
    children = new ArrayList<>();
}

@Override
public void resetCache(ResourceCache c) {
    super.resetCache(c);
    int elements = children.size();
    for (int childInd = 0; childInd < elements; childInd++) {
        children.get(childInd).resetCache(c);
    }
}

public void resetAll() {
    if (children == null) return;
    for (ConstraintWidget v : children) {
        if (v instanceof CompositeNode) {
            ((CompositeNode) v).resetAll();
        }
    }
}

@Override
public void reset() {
    // Children are only dropped from the list here, not reset one by one.
    children.clear();
    super.reset();
}
}
