/*
 * Maps each key to one view model, and a put under an existing key replaces the earlier model.
 */
package app.core;

import java.util.HashMap;

/** The view models of one owner, by key. */
public class ViewModelStore {
    public final HashMap<String, ViewModelBase> map = new HashMap<>();
}
