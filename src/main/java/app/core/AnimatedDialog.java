/*
 * Shows a dialog that plays a chained entrance animation once it is attached to its window. On
 * back press or an overlay tap it plays a 300 ms exit animation and then dismisses itself.
 * onCreate inflates the layout and binds the view fields, which onAttachedToWindow and
 * onBackPressed rely on. The constructor registers a broadcast receiver that dismisses the dialog,
 * and dismiss unregisters it and ends the entrance set. The dismissing flag keeps repeated back
 * presses from starting more than one exit animation.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.device.info.dashboard.R;

public class AnimatedDialog extends AlertDialog {

    /**
     * Registered in the constructor and set to null in dismiss, so repeated dismiss calls
     * unregister it at most once.
     */
    public DismissReceiver dismissReceiver;
    /**
     * Entrance sequence built in onAttachedToWindow; dismiss removes its listeners before ending
     * it.
     */
    public AnimatorSet animatorSet;
    public final Context context;
    /**
     * type and variant are read only in onCreate: type 2 with variant 6 picks a different message
     * string.
     */
    public int type = 0;
    public int variant = 0;
    public View cardView;
    public ImageView arrowView;
    public ImageView checkView;
    public ImageView iconView;
    public View labelView;
    public View overlayView;
    public View statusView;
    /**
     * Set when the exit animation starts and never cleared, because the dialog dismisses itself
     * when that animation ends.
     */
    public boolean dismissing;


    public AnimatedDialog(Context context, int dialogType,int themeType) {
        super(context, R.style.ay);
        if (this.getWindow() != null) {
            // A transparent window background leaves only the layout's own views visible.
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.type = dialogType;
        this.variant = themeType;

        this.context = context;
        dismissing = false;
        dismissReceiver=new DismissReceiver();
        // The receiver is registered here, before the dialog is shown, and stays registered until
        // dismiss.
        context.registerReceiver(dismissReceiver,new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void dismiss() {
        // The parent dismisses first; the entrance set is then stopped and the receiver released.
        super.dismiss();
        if (animatorSet != null) {
            // Listeners are removed before end() so the outer end callback, which resets views and
            // restarts animatorSet2, does not run during dismissal.
            animatorSet.removeAllListeners();
            animatorSet.end();
        }

        if (dismissReceiver != null && context != null) {
            context.unregisterReceiver(dismissReceiver);
            dismissReceiver = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stages run in order: labelView for 500 ms, iconView for 1000 ms, animatorSet2 for 300
        // ms, then animatorSet4 after its 700 ms delay.
        animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(labelView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0F, 1.0F}).setDuration(500L);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator2) {
                // The label is made visible as its animation starts.
                labelView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator2) {

            }

            @Override
            public void onAnimationCancel(Animator animator2) {

            }

            @Override
            public void onAnimationRepeat(Animator animator2) {

            }
        });
        // The icon's end value is half the screen width minus 50 dp; on a 1080 px wide screen
        // where dpToPx(50) gives 150, it ends at 540 - 150 = 390.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0F, DeviceUtils.getScreenSize().x / 2 - DeviceUtils.dpToPx(50.0F)}).setDuration(1000L);
        final AnimatorSet animatorSet2 = new AnimatorSet();
        // Both statusView animators run from 1 to 56 over 300 ms, together with the checkView one
        // from 0 to 16 dp.
        final ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(statusView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1.0F, 56.0F}).setDuration(300L);
        final ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(statusView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1.0F, 56.0F}).setDuration(300L);
        animatorSet2.play(objectAnimator3).with(objectAnimator4).with(ObjectAnimator.ofFloat(checkView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0F, DeviceUtils.dpToPx(16.0F)}).setDuration(300L));
        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator2) {
                // On end the status and check views hide and the arrow takes r4; on start they
                // show and the arrow takes io.
                statusView.setVisibility(View.GONE);
                arrowView.setImageResource(R.drawable.r4);
                checkView.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationStart(Animator animator2) {
                statusView.setVisibility(View.VISIBLE);
                arrowView.setImageResource(R.drawable.io);
                checkView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator2) {

            }

            @Override
            public void onAnimationRepeat(Animator animator2) {

            }
        });
        AnimatorSet animatorSet4 = new AnimatorSet();
        ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(labelView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1.0F, 0.0F}).setDuration(500L);
        ObjectAnimator objectAnimator7 = ObjectAnimator.ofFloat(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1.0F, 0.0F}).setDuration(500L);
        // After a 700 ms delay, the iconView animator runs first and the labelView one after it,
        // each going from 1 to 0 over 500 ms.
        animatorSet4.setStartDelay(700);
        animatorSet4.play(objectAnimator7).before(objectAnimator6);
        animatorSet4.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator2) {

            }

            @Override
            public void onAnimationEnd(Animator animator2) {

            }

            @Override
            public void onAnimationCancel(Animator animator2) {

            }

            @Override
            public void onAnimationRepeat(Animator animator2) {

            }
        });
        // These three play/before calls chain the four stages so each starts when the previous one
        // ends.
        animatorSet.play(objectAnimator).before(objectAnimator2);
        animatorSet.play(objectAnimator2).before(animatorSet2);
        animatorSet.play(animatorSet2).before(animatorSet4);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator2) {
            }

            @Override
            public void onAnimationEnd(Animator animator2) {
                // Once the whole chain ends, icon and label go back to full alpha and no
                // translation, label and status are hidden, and animatorSet2 is started again on
                // its own.
                iconView.clearAnimation();
                labelView.clearAnimation();
                statusView.clearAnimation();
                iconView.setAlpha(1.0f);
                iconView.setTranslationX(0.0f);
                labelView.setAlpha(1.0f);
                arrowView.setImageResource(R.drawable.r3);
                labelView.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                animatorSet2.start();
            }

            @Override
            public void onAnimationCancel(Animator animator2) {

            }

            @Override
            public void onAnimationRepeat(Animator animator2) {

            }
        });
        animatorSet.start();
    }

    @Override
    public void onBackPressed() {
        // Does nothing when the dialog is hidden or already closing, so rapid presses start only
        // one exit animation.
        if (!this.isShowing() || this.dismissing) return;

        // Removing the overlay's click listener stops taps from entering this method again during
        // the exit.
        this.overlayView.setOnClickListener(null);
        dismissing = true;
        AnimatorSet animatorSet = new AnimatorSet();
        // The pivot goes to the card's centre so the card animation is anchored on its middle; for
        // a 400 by 300 card that is (200, 150).
        this.cardView.setPivotX(this.cardView.getWidth() / 2.0F);
        this.cardView.setPivotY(this.cardView.getHeight() / 2.0F);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.cardView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1.0f, 0.0f}).setDuration(300);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.overlayView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1.0f, 0.0f}).setDuration(300);
        View v = this.findViewById(R.id.hv);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofInt(v, StringDecoder.decode(new byte[]{}, new byte[]{}), -433902531, getContext().getResources().getColor(android.R.color.transparent));
        // ArgbEvaluator blends the colour channel by channel; plain int interpolation would pass
        // through unrelated colours.
        objectAnimator3.setEvaluator(new ArgbEvaluator());
        objectAnimator3.setDuration(300L);
        animatorSet.play(objectAnimator).with(objectAnimator2).with(objectAnimator3);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            public void onAnimationEnd(Animator animator2) {
                // The check matters because the broadcast receiver may already have dismissed the
                // dialog during the animation.
                if (isShowing()) {
                    dismiss();
                }
            }

            public void onAnimationRepeat(Animator animator2) {
            }

            public void onAnimationStart(Animator animator2) {
            }

            public void onAnimationCancel(Animator animator2) {
            }
        });
        animatorSet.start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.cq);
        TextView textView = (TextView) this.findViewById(R.id.a6v);
        // By default the app name string is formatted into h6; the type 2, variant 6 case below
        // replaces this text.
        textView.setText(getContext().getString(R.string.h6, getContext().getString(R.string.cn)));
        if(type==2&&variant==6){
            textView.setText(context.getResources().getString(R.string.kt,context.getString(R.string.cn)));
        }
        // Tapping the overlay takes the same exit path as a back press.
        this.findViewById(R.id.uw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    onBackPressed();
                }
            }
        });
        ImageView imageView = (ImageView) this.findViewById(R.id.pg);
        try {
            // If the package icon cannot be found, the image view keeps what the layout gave it.
            imageView.setImageDrawable(getContext().getPackageManager().getApplicationIcon(getContext().getPackageName()));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // These fields stay null until this point, so the animations must not be built or started
        // before onCreate.
        this.iconView = (ImageView) this.findViewById(R.id.pa);
        this.statusView = this.findViewById(R.id.p5);
        this.labelView = this.findViewById(R.id.ou);
        this.arrowView = (ImageView) this.findViewById(R.id.h7);
        this.checkView = (ImageView) this.findViewById(R.id.h8);
        this.cardView = this.findViewById(R.id.jo);
        this.overlayView = this.findViewById(R.id.uw);
    }

    /**
     * Dismisses the enclosing dialog when a matching broadcast arrives, but only while it is still
     * showing.
     */
    public class DismissReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AnimatedDialog.this.isShowing()) {
                AnimatedDialog.this.dismiss();
            }
        }
    }

}
