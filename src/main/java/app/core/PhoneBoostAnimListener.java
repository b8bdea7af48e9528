/*
 * Runs the boost animation on the activity's StormView. On start it adds sixteen small images,
 * then up to seventeen app-icon views, to alternate sides. Each gets a delayed AnimatorSet whose
 * position animators end at the view's centre. Each icon view shows the icon for a label drawn at
 * random and then removed from stormView.labels. On end it hides one view, shows another, applies
 * a preference key and finishes the boost through PhoneBoostActivity.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.ns.dd.app.ram.PhoneBoostActivity;
import com.ns.dd.app.ram.StormView;
import com.ns.device.info.dashboard.R;

import java.util.Random;

public class PhoneBoostAnimListener extends AnimationAdapter {
    public final PhoneBoostActivity activity;

    public PhoneBoostAnimListener(PhoneBoostActivity phoneBoostActivity) {
        this.activity = phoneBoostActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.findViewById(R.id.wv).setVisibility(View.GONE);
        this.activity.findViewById(R.id.p3).setVisibility(View.VISIBLE);
        SharedPreferences.Editor editor = PrefsHelper.prefs.edit();
        StringUtil.applyKey(editor, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Runs after the view swap and the preference write, so both are done before the boost is
        // finished.
        PhoneBoostActivity.finishBoostFrom(this.activity, true);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Random random = new Random();
        // Sixteen images, started 200 ms apart, so the last one begins at 3000 ms.
        for (int i = 0; i < 16; i++) {
            ImageView imageView = new ImageView(this.activity.stormView.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams((int) CoroutineLauncher.dpToPx(20.0f), (int) CoroutineLauncher.dpToPx(20.0f)));
            this.activity.stormView.addView(imageView);
            // Odd indices go to the right edge. getWidth may still be 0 before layout, which puts
            // x at the full view width.
            if (i % 2 != 0) {
                imageView.setX((float) (this.activity.stormView.width - imageView.getWidth()));
            }
            // y falls in the middle three fifths: with height 1000, nextInt(600) gives 200 to 799.
            // A height under 2 makes the bound 0, and nextInt then throws
            // IllegalArgumentException.
            imageView.setY((float) ((this.activity.stormView.height / 5) + random.nextInt((this.activity.stormView.height * 3) / 5)));
            this.activity.stormView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator moveX, moveY, shrinkFirst, shrinkSecond, vanish;
                    StormView stormView = PhoneBoostAnimListener.this.activity.stormView;
                    ImageView view = imageView;
                    view.setImageDrawable(stormView.getResources().getDrawable(R.drawable.r8));
                    moveX = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), view.getX(), stormView.width / 2.0f - view.getWidth() / 2.0f);
                    moveY = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), view.getY(), stormView.height / 2.0f - view.getHeight() / 2.0f);
                    shrinkFirst = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.5f);
                    shrinkSecond = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.5f);
                    vanish = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    // All five animators run together over the 1200 ms set below.
                    animatorSet.play(moveX).with(moveY).with(shrinkSecond).with(shrinkFirst).with(vanish);
                    animatorSet.setDuration(1200);
                    animatorSet.start();
                }
            }, ((long) i) * 200);
        }
        int iconIndex = 0;
        // The label count is read once, and indices stop at 16, so at most seventeen icons are
        // scheduled.
        for (int size = this.activity.stormView.labels.size(); iconIndex < size && iconIndex <= 16; iconIndex++) {
            ImageView iconView = new ImageView(this.activity.stormView.getContext());
            iconView.setLayoutParams(new ViewGroup.LayoutParams((int) CoroutineLauncher.dpToPx(40.0f), (int) CoroutineLauncher.dpToPx(40.0f)));
            this.activity.stormView.addView(iconView);
            // Even indices go to the right edge, the opposite parity from the small images above.
            if (iconIndex % 2 == 0) {
                iconView.setX((float) (this.activity.stormView.width - iconView.getWidth()));
            }
            // y falls between a quarter and a half of the height: with height 1000, the range is
            // 250 to 499.
            iconView.setY((float) ((this.activity.stormView.height / 4) + random.nextInt(this.activity.stormView.height / 4)));
            this.activity.stormView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator moveX, moveY, spin, shrinkFirst, shrinkSecond, vanish;
                    StormView stormView = PhoneBoostAnimListener.this.activity.stormView;
                    ImageView view = iconView;
                    // Each runnable reads the current list size, so each draw comes from the
                    // labels left by earlier runnables.
                    String label = stormView.labels.get(new Random().nextInt(stormView.labels.size()));
                    stormView.labels.remove(label);
                    Drawable icon = CoroutineLauncher.getAppIcon(label);
                    // With no icon, the view stays empty and is not animated, and no
                    // StormEndListener is attached.
                    if (icon != null) {
                        view.setImageDrawable(icon);
                        moveX = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), view.getX(), stormView.width / 2.0f - view.getWidth() / 2.0f);
                        moveY = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), view.getY(), stormView.height / 2.0f - view.getHeight() / 2.0f);
                        spin = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 360.0f);
                        shrinkFirst = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.5f);
                        shrinkSecond = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.5f);
                        vanish = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.0f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(spin).with(moveX).with(moveY).with(shrinkSecond).with(shrinkFirst).with(vanish);
                        animatorSet.setDuration(1000);
                        // Only icon animations get the StormEndListener; the small images above
                        // have none.
                        animatorSet.addListener(new StormEndListener(stormView));
                        animatorSet.start();
                    }
                }
            }, ((long) iconIndex) * 200);
        }
    }
}
