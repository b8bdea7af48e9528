/*
 * Click handler that launches NetSpeedActivity with an explicit Intent built from the clicked
 * view's context.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.ns.dd.app.netspeed.NetSpeedActivity;
import com.ns.dd.card.NetworkSpeedCard;

public class NetworkSpeedClickListener implements View.OnClickListener {
    public final NetworkSpeedCard card;

    public NetworkSpeedClickListener(NetworkSpeedCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), NetSpeedActivity.class);
        v.getContext().startActivity(intent);
    }
}
