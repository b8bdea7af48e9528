// Stand-in for a Play services measurement internal: a named script function bound to its source.
package app.core;

public final class NamedFunction {
    public final String name;
    public final KeyedEntry3 function;

    public NamedFunction(String name, KeyedEntry3 function) {
        this.name = name;
        this.function = function;
    }
}
