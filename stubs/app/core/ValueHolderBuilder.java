// Stand-in for a Mobile Ads SDK internal: the builder of the listener-set module (ValueSetHolder); every set
// starts empty.
package app.core;

import java.util.HashSet;
import java.util.Set;

public final class ValueHolderBuilder {
    public Set forSet = new HashSet();
    public Set newSet = new HashSet();
    public Set caseSet = new HashSet();
    public Set elseSet = new HashSet();
    public Set trySet = new HashSet();
    public Set gotoSet = new HashSet();
    public Set doSet = new HashSet();
    public Set thisSet = new HashSet();
    public Set classSet = new HashSet();
    public Set breakSet = new HashSet();
    public Set catchSet = new HashSet();
    public Set constSet = new HashSet();
    public Set finalSet = new HashSet();
    public Set ifSet = new HashSet();
    public ListenerSource typeRef;

    public ValueSetHolder build() {
        return new ValueSetHolder(this);
    }
}
