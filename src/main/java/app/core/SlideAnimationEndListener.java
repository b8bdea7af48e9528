/*
 * Listener that acts when a slide animation ends. While the scan is unfinished it shows one view,
 * hides the other and restarts the slide on the shown view. Once scanFinished is set it treats the
 * activity as a BatterySaverActivity. It refreshes the options menu and either shows the empty
 * result or starts cleaning. Finally it hides both views or swaps the container for the content
 * view.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ns.dd.app.ram.BatterySaverActivity;

import java.util.ArrayList;

public class SlideAnimationEndListener implements Animation.AnimationListener {
    public final ScanActivityBase activity;
    public final View showView;
    public final View hideView;
    public final TranslateAnimation slideAnimation;

    public SlideAnimationEndListener(ScanActivityBase scanActivityBase, View view, View view2, TranslateAnimation translateAnimation) {
        this.activity = scanActivityBase;
        this.showView = view;
        this.hideView = view2;
        this.slideAnimation = translateAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        boolean empty;
        if (!this.activity.scanFinished) {
            // In the View constants, 0 is VISIBLE and 8 is GONE.
            this.showView.setVisibility(0);
            this.hideView.setVisibility(8);
            this.showView.startAnimation(this.slideAnimation);
            return;
        }
        // The cast assumes the activity is a BatterySaverActivity. Any other ScanActivityBase
        // subclass throws ClassCastException here once the scan has finished.
        BatterySaverActivity batterySaverActivity = (BatterySaverActivity) this.activity;
        batterySaverActivity.supportInvalidateOptionsMenu();
        // With no apps, showResult(0) runs unless overlay mode is on. With apps, cleaning starts
        // if showsCleanTitle or skipUnselected is true; otherwise nothing starts here.
        if (batterySaverActivity.allApps.size() == 0) {
            if (!batterySaverActivity.isOverlayMode) {
                batterySaverActivity.showResult(0);
            }
        } else if (batterySaverActivity.showsCleanTitle) {
            batterySaverActivity.startClean();
        } else if (batterySaverActivity.skipUnselected) {
            batterySaverActivity.startClean();
        }
        BatterySaverActivity batterySaverActivity2 = (BatterySaverActivity) this.activity;
        // empty is true only outside overlay mode with a null or empty app list. Example: overlay
        // mode with zero apps still falls through and shows contentView.
        if (!batterySaverActivity2.isOverlayMode) {
            ArrayList<AppItem> arrayList = batterySaverActivity2.allApps;
            empty = arrayList == null || arrayList.size() == 0;
        } else {
            empty = false;
        }
        if (empty) {
            this.showView.setVisibility(8);
            this.hideView.setVisibility(8);
            return;
        }
        this.activity.container.setVisibility(8);
        this.activity.contentView.setVisibility(0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
