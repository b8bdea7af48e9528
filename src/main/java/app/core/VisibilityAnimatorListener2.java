/*
 * Animator listener that swaps two SettingsDialog views: fadeViewB becomes visible when the
 * animation starts, and textPanel is hidden when it ends. Cancel and repeat do nothing here;
 * Android calls onAnimationEnd after a cancel, so a cancelled animation still hides textPanel.
 */
package app.core;

import android.animation.Animator;
import android.view.View;

public class VisibilityAnimatorListener2
    implements Animator.AnimatorListener
{
    public final SettingsDialog owner;

    public VisibilityAnimatorListener2(SettingsDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        // INVISIBLE rather than GONE keeps textPanel's layout space, so nearby views do not shift
        // when it is hidden.
        owner.textPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        owner.fadeViewB.setVisibility(View.VISIBLE);
    }
}
