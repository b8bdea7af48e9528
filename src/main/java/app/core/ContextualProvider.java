/*
 * Supplier that wraps the Context of its ContextSource provider in a new ContextHolder on each get
 * call.
 */
package app.core;

import android.content.Context;

public final class ContextualProvider implements Supplier {
    public final DependencyProvider contextSource;

    public ContextualProvider(DependencyProvider contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        return new ContextHolder(((ContextSource) this.contextSource).getContext());
    }
}
