// Stand-in for a Mobile Ads SDK internal: the click listener of a native ad's view. No native ad is
// shown, so a click records nothing.
package app.core;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ViewComponents owner;

    public ClickListener(ViewComponents owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
