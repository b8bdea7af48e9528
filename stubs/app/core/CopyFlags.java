// Stand-in for Firebase Storage internals: how a metadata copy is made; the copy constructor does
// not read it.
package app.core;

public final class CopyFlags {
}
