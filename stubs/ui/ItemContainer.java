// Stand-in for the base class BaseList's decompiled header names (ui.ItemContainer, a class of an
// obfuscated library package that is not part of this build): a plain base with nothing in it.
package ui;

public abstract class ItemContainer {
}
