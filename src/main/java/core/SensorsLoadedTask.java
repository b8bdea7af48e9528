/*
 * Copies the card's loaded sensor results into its views: it sets the loaded flag and the count
 * text, then fills the adapter list with feature rows ahead of sensor rows.
 */
package core;

import com.ns.dd.card.SensorAppCard;

/** On the main thread, shows the sensors the card found: their count and the feature and sensor rows. */
public final class SensorsLoadedTask implements Runnable {
    public final SensorAppCard card;

    public SensorsLoadedTask(SensorAppCard card) {
        this.card = card;
    }

    @Override
    public void run() {
        card.sensorsLoaded = true;
        card.titleText.setText(String.valueOf(card.sensorCount));
        // Clearing first means a second run replaces the rows instead of appending duplicates.
        card.adapter.items.clear();
        card.adapter.items.addAll(card.featureItems);
        card.adapter.items.addAll(card.sensorItems);
        card.adapter.notifyDataSetChanged();
    }
}
