package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Base for renderers that supply a layout and view, bind it into an ad frame at a given size, and
 * later recycle it.
 */
public abstract class ViewRenderer extends ApiResult {
    public ViewRenderer(AdServices services) {
        super(services);
    }

    public abstract int getLayoutId();

    public abstract View getView();

    public abstract void bindView(ViewGroup adFrame, AdSize adSize);

    public abstract void recycle();

    public abstract SizeSpec getHeadline();

    public abstract SizeSpec getBody();

    public abstract IMediaService getIcon();

    /** Shows the loaded ad; in this build no ad is ever loaded, so there is nothing to show. */
    public void render() {
    }

}
