/*
 * Runnable that reports a holder's result type through its reporter under the config key, but only
 * when a result exists. hasParent tells the reporter whether a ViewGroup was supplied. Types 1 and
 * 2 are reported as their own number, type 6 is reported as "2" and then "1", and any other type
 * reports nothing.
 */
package app.core;

import android.view.ViewGroup;

public final class VisibilityUpdater implements Runnable {
    public final ViewGroup parent;
    public final VisibilityHolder holder;

    public VisibilityUpdater(VisibilityHolder holder, ViewGroup viewGroup) {
        this.holder = holder;
        this.parent = viewGroup;
    }

    @Override
    public final void run() {
        VisibilityHolder visibilityHolder = this.holder;
        ViewGroup viewGroup = this.parent;
        ResultHolder2 resultHolder = visibilityHolder.result;
        if (resultHolder.getResult() != null) {
            boolean hasParent = viewGroup != null;
            if (resultHolder.getType() == 2 || resultHolder.getType() == 1) {
                visibilityHolder.reporter.report(visibilityHolder.config.key, String.valueOf(resultHolder.getType()), hasParent);
            } else if (resultHolder.getType() == 6) {
                visibilityHolder.reporter.report(visibilityHolder.config.key, "2", hasParent);
                visibilityHolder.reporter.report(visibilityHolder.config.key, "1", hasParent);
            }
        }
    }
}
