// Stand-in for a Mobile Ads SDK internal: keeps the tags recorded by its callbacks.
package app.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TagOwner {
    public final Set<String> store = new CopyOnWriteArraySet<>();
}
