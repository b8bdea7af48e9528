/*
 * Immutable linked chain of context elements. Each node holds its newest element plus a left part,
 * which is either another node or a single element at the end of the chain. Lookups walk from the
 * newest element toward the left end. Equality and hashing ignore element order. Removing a key
 * rebuilds only the nodes it has to, and adding a context folds that context's elements into this
 * one through ContextReducer.
 */
package app.core;

import java.io.Serializable;

public final class CombinedContext implements CoroutineContext, Serializable {

    /**
     * Rest of the chain. When this is not a CombinedContext, equals and size treat it as exactly
     * one element.
     */
    public final CoroutineContext left;

    public final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext _left, CoroutineContext.Element _element) {
        Preconditions3.checkNotNull((_left), "left");
        Preconditions3.checkNotNull((_element), "element");
        this.left = _left;
        this.element = _element;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext otherContext = (CombinedContext) other;
                // Contexts of equal size are equal when each element of this context is found
                // under its key in the other. The order in which elements were added does not
                // matter.
                if (otherContext.size() == this.size()) {
                    CombinedContext cur = this;

                    // True when every element of this context is also present in the other one.
                    boolean containsAll;
                    while (true) {
                        CoroutineContext.Element curElement = cur.element;
                        if (!Preconditions3.areEqual(otherContext.get(curElement.getKey()), curElement)) {
                            containsAll = false;
                            break;
                        }
                        CoroutineContext next = cur.left;
                        if (!(next instanceof CombinedContext)) {
                            CoroutineContext.Element last = (CoroutineContext.Element) next;
                            containsAll = Preconditions3.areEqual(otherContext.get(last.getKey()), last);
                            break;
                        }
                        cur = (CombinedContext) next;
                    }

                    if (containsAll) {
                        return true;
                    }

                }
                return false;
            }
            return false;

        }
        return true;
    }

    @Override
    public <R> R fold(R initial, BiInvoker<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Preconditions3.checkNotNull((operation), "operation");
        // The left part is folded first, so elements reach the operation oldest first. For ((A,
        // B), C) the result is op(op(op(initial, A), B), C).
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    public final int size() {
        // The count starts at 2: one for this node's element and one for the single element at the
        // end of the chain. Each further nested CombinedContext adds one, so ((A, B), C) gives 3.
        int count = 2;
        CombinedContext current = this;


        while(true) {
            CoroutineContext next = current.left;
            CombinedContext cur;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                cur = null;
            }

            if (cur == null) {
                break;
            }

            current = cur;
            ++count;
        }

        return count;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Preconditions3.checkNotNull((key), "key");

        CombinedContext cur = this;


        do {
            // The newest element is checked first, so when keys repeat, the element nearer the
            // head wins.
            CoroutineContext.Element found = cur.element.get(key);
            if (found != null) {
                return (E) found;
            }

            CoroutineContext next = cur.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }

            cur = (CombinedContext) next;
        } while(true);
    }

    @Override
    public int hashCode() {
        // Summing makes the hash independent of element order, which matches equals.
        return this.left.hashCode() + this.element.hashCode();
    }


    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Preconditions3.checkNotNull((key), "key");

        // When this node's element matches the key, dropping it leaves exactly left. Otherwise the
        // removal recurses into left.
        if (this.element.get(key) != null) {
            return this.left;
        } else {
            CoroutineContext newLeft = left.minusKey(key);
            // An unchanged left returns this without allocating. An empty left collapses to the
            // bare element, so a node never wraps the empty context.
            return newLeft == left ? this :
                    (newLeft == EmptyCoroutineContext.INSTANCE ? element :
                            new CombinedContext(newLeft, element));
        }
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Preconditions3.checkNotNull((context), "context");


        // Adding the empty context returns this. Otherwise each element of context is fed, oldest
        // first, to ContextReducer, starting from this.
        return context == EmptyCoroutineContext.INSTANCE ? this : context.fold((CoroutineContext)this, ContextReducer.INSTANCE);
    }

    @Override
    public String toString() {

        String initial = "";
        BiInvoker<String, CoroutineContext.Element, String> joiner = ElementJoiner.INSTANCE;

        // ElementJoiner separates elements with ", ", giving for example "[A, B]".
        String joined = (String) fold(initial, joiner);
        return "[" + joined + "]";
    }
}
