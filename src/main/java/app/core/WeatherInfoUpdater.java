/*
 * Sets the CPU overview card's icon and summary text to values captured when the runnable was
 * built.
 */
package app.core;

import com.ns.dd.card.CpuOverviewCard;

/** Shows the looked-up chip info on the CPU overview card: its icon and summary text. */
public final class WeatherInfoUpdater implements Runnable {
    public final CpuOverviewCard card;
    public final int iconResId;
    public final String text;

    public WeatherInfoUpdater(CpuOverviewCard card, int iconResId, String text) {
        this.card = card;
        this.iconResId = iconResId;
        this.text = text;
    }

    @Override
    public void run() {
        // Both views are set from the stored fields on each run, so running it twice shows the
        // same icon and text.
        card.iconView.setImageResource(iconResId);
        card.summaryText.setText(text);
    }
}
