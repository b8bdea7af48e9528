/*
 * A state with no data that reports only its active flag, and toString names it Active or New.
 */
package app.core;

public final class EmptyState implements StateInterface {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public StateData getData() {
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return StringUtil.newBuilder("Empty{")
                .append(active ? "Active" : "New")
                .append('}').toString();
    }
}
