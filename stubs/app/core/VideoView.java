// Stand-in for the Mobile Ads SDK's ad video view host: the view a video controller redraws.
package app.core;

import android.view.View;

public interface VideoView {
    View getView();
}
