package app.core;

// Stores the new text and notifies only when it replaced a different, non-null value.
public final class ValueUpdater implements Runnable {
    public final AdTaskRunner host;
    public final String newValue;

    public ValueUpdater(AdTaskRunner host, String newValue) {
        this.host = host;
        this.newValue = newValue;
    }

    @Override
    public final void run() {
        ComponentWrapper wrapper = host;
        String value = newValue;
        ComponentState data = wrapper.component.getState();
        String prev = data.text;
        // The text is stored even when no notification follows, so replacing a null value stays
        // silent.
        data.text = value;
        if (prev == null || prev.equals(value)) {
            return;
        }
        wrapper.component.getState().notifyChanged();
    }
}
