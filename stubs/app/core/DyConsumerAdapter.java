package app.core;

// Stand-in for a Mobile Ads SDK internal: puts an ad's update event into the logged message builder.
public final class DyConsumerAdapter implements Activator {
    public final ListMessage update;

    public DyConsumerAdapter(ListMessage update) {
        this.update = update;
    }

    @Override
    public void perform(ListBuilder3 builder) {
        builder.setSettings(update);
    }
}
