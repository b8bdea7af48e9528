/*
 * Fills an app-list card with its total, system and user app counts. The counts are read from the
 * card's fields when run() executes, and one view is wired to open AppsAnalyzeActivity when
 * tapped.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ns.dd.app.appanalyse.AppsAnalyzeActivity;
import com.ns.dd.card.AppListInfoCard;
import com.ns.device.info.dashboard.R;

public class AppListCardUpdater implements Runnable {
    public final AppListInfoCard card;

    public AppListCardUpdater(AppListInfoCard card) {
        this.card = card;
    }

    @Override
    public void run() {
        TextView totalAppText = card.findViewById(R.id.a49);
        totalAppText.setText(String.valueOf(card.totalAppCount));
        TextView systemText = card.findViewById(R.id.a65);
        systemText.setText(String.valueOf(card.systemAppCount));
        TextView userText = card.findViewById(R.id.a6d);
        userText.setText(String.valueOf(card.userAppCount));
        // The listener captures card, so each click starts the activity with the card's current
        // context.
        card.findViewById(R.id.fm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                card.getContext().startActivity(new Intent(card.getContext(), AppsAnalyzeActivity.class));
            }
        });
    }
}
