/*
 * Converter that stores each signal as a variable under the fixed key in the target interpreter
 * and returns that same interpreter.
 */
package app.core;

public final class PropertyUpdater implements Converter {
    public final Interpreter target;
    public final String key;

    public PropertyUpdater(Interpreter hub, String str) {
        this.target = hub;
        this.key = str;
    }

    @Override
    public final Interpreter convert(ControlFlowSignal finishJump) {
        this.target.setVariable(this.key, finishJump);
        return this.target;
    }
}
