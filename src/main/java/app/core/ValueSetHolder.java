/*
 * Holder built once from a ValueHolderBuilder. Fourteen sets and typeRef are taken from the
 * builder in the constructor, and afterward only holder can be reassigned.
 */
package app.core;

import java.util.Set;

public final class ValueSetHolder {
    public final Set forSet;
    public final Set newSet;
    public final Set caseSet;
    public final Set elseSet;
    public final Set trySet;
    public final Set gotoSet;
    /**
     * The only value taken from the builder that is not a Set.
     */
    public final ListenerSource typeRef;
    public final Set finalSet;
    public final Set breakSet;
    public final Set catchSet;
    public final Set doSet;
    public final Set ifSet;
    public final Set classSet;
    public final Set thisSet;
    public final Set constSet;

    /**
     * The only field the constructor leaves unset; it stays null until assigned elsewhere.
     */
    public ListenerSetAdapter holder;

    /**
     * Stores each set reference from the builder as it is, without copying. A later change to a
     * builder set therefore shows up here.
     */
    public ValueSetHolder(ValueHolderBuilder builder) {
        // The assignments run in a different order than the fields are declared, which has no
        // effect because each line copies one field. Any new final field must be assigned here, or
        // the class does not compile.
        this.forSet = builder.forSet;
        this.newSet = builder.newSet;
        this.caseSet = builder.caseSet;
        this.elseSet = builder.elseSet;
        this.trySet = builder.trySet;
        this.gotoSet = builder.gotoSet;
        this.doSet = builder.doSet;
        this.thisSet = builder.thisSet;
        this.classSet = builder.classSet;
        this.breakSet = builder.breakSet;
        this.catchSet = builder.catchSet;
        this.constSet = builder.constSet;
        this.typeRef = builder.typeRef;
        this.finalSet = builder.finalSet;
        this.ifSet = builder.ifSet;
    }

}
