/*
 * Models live in a public HashMap by key; putting under an existing key replaces its model.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

/**
 * The view models of one owner, by key.
 */
public class ModelStore extends ViewModelStore {
    public final HashMap<String, BaseModel> map = new HashMap<>();
}
