package app.core;

import java.util.AbstractSet;

/**
 * Base of the set views over a map: subclasses give iterator and contains.
 */
public abstract class ForwardingCollection extends AbstractSet {
}
