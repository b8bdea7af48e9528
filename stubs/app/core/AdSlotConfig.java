// Stand-in for a Mobile Ads SDK internal: the ad slot config.
package app.core;

import android.content.Context;
import java.util.List;

public class AdSlotConfig {
    public android.view.View view;

    public List adFormats;

    public Context context;
}
