/*
 * Fold step that appends a context element's text to a string accumulator.
 */
package app.core;

public final class ElementJoiner extends ArityFunction implements BiInvoker {
    public static final ElementJoiner INSTANCE = new ElementJoiner();

    public ElementJoiner() {
        super(2);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        String acc = (String)arg1;
        CoroutineContext.Element element = (CoroutineContext.Element)arg2;

        Preconditions3.checkNotNull(acc, "");
        Preconditions3.checkNotNull(element, "element");
        // An empty accumulator starts with the element alone, which avoids a leading separator.
        // Folding A then B gives "A, B".
        return acc.length() == 0 ? element.toString() : acc + ", " +  element;
    }
}
