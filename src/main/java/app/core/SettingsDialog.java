/*
 * Shows a dialog that plays a multi-step view animation once its window is attached and closes
 * through a fade-out. onCreate inflates the layout, picks the message text from category and
 * subcategory, and looks up the views. onAttachedToWindow chains seven animator sets into
 * enterAnimator. The back key and close button start exitAnimator, whose end calls dismiss. A
 * broadcast receiver registered in the constructor also dismisses it, and dismiss stops both
 * animators and unregisters that receiver.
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
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.device.info.dashboard.R;

public class SettingsDialog extends AlertDialog {
    /**
     * Dismisses the dialog when the registered broadcast arrives.
     */
    public class DismissReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // only handle intent if shown
            if (isShowing()) {
                // This goes through the overridden dismiss, so the receiver is unregistered here
                // too, and a later dismiss skips that step.
                dismiss();
            }
        }
    }

    // Animation params
    private static final int ANIMATION_LOGO_USER_DURATION = 1000;
    /**
     * Durations are in milliseconds: the user value drives the icon and text-panel moves, the bee
     * value the fades and panel steps, the ripple value the badge step, and FADE_DURATION the exit
     * animation.
     */
    private static final int ANIMATION_LOGO_BEE_DURATION = 500;
    private static final int BEE_START_DELAY = 700;
    private static final int FADE_DURATION = 300;
    private static final int ANIMATION_RIPPLE_DURATION = 300;

    // Select which message text is shown.
    public int category = 0;
    /**
     * Only the pairs handled in onCreate change the text; any other pair keeps the default
     * message.
     */
    public int subcategory = 0;

    public final Context context;
    /**
     * enterAnimator is built anew on each window attach and ended in dismiss; exitAnimator is
     * built on the first back press.
     */
    public AnimatorSet enterAnimator;
    public AnimatorSet exitAnimator;

    public View contentView;
    public View closeButton;
    public View headerView;
    public View fadeViewA;
    public View fadeViewB;
    public View rippleView;
    public View textPanel;
    public ImageView iconView;
    public ImageView logoView;
    public ImageView badgeView;

    public DismissReceiver dismissReceiver;

    /**
     * Set when the exit animation starts and never cleared, so a second back press or close tap
     * during the fade does nothing.
     */
    public boolean dismissing;

    public SettingsDialog(Context context, int theme, int subcategory) {
        // The dialog style is fixed; the theme argument is kept only as category, which selects
        // the message text.
        super(context, R.style.ay);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.category = theme;
        this.subcategory = subcategory;

        this.context = context;
        this.dismissing = false;

        dismissReceiver = new DismissReceiver();
        // The receiver is registered on the caller's context and unregistered in dismiss through
        // the same stored context.
        context.registerReceiver(dismissReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void dismiss() {
        // The window closes first. The animators are then ended with their listeners removed, so
        // ending them cannot fire the exit listener's dismiss call or the enter sequence's end
        // listener.
        super.dismiss();

        if (enterAnimator != null) {
            enterAnimator.removeAllListeners();
            enterAnimator.end();
        }

        if (exitAnimator != null) {
            exitAnimator.removeAllListeners();
            exitAnimator.end();
        }

        if (dismissReceiver != null && context != null) {
            context.unregisterReceiver(dismissReceiver);
            // Clearing the field makes repeated dismiss calls skip unregisterReceiver, which
            // throws IllegalArgumentException for a receiver that is not registered.
            dismissReceiver = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // This runs after onCreate has looked up the views that every animator below targets.
        enterAnimator = new AnimatorSet();

        // The icon's starting translation is read before any step runs; every icon target below is
        // an offset from it.
        float iconStartX = iconView.getTranslationX();
        float iconStartY = iconView.getTranslationY();
        int logoAnimationOffsetDpX = ActivityTransitions.dpToPx(164.0F);

        AnimatorSet userLogoHover = new AnimatorSet();
        Animator textPanelAnimator = ObjectAnimator.ofFloat(
                textPanel,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0, -logoAnimationOffsetDpX)
                .setDuration(ANIMATION_LOGO_USER_DURATION);
        // Worked example with a start Y of 0: the icon rises to -164dp, beeLogoHover lowers it by
        // 77dp to -87dp, and beeLogoLeave lifts it 56dp more to -143dp, each converted to pixels.
        float iconRaisedY = iconStartY - logoAnimationOffsetDpX;
        Animator iconAnimator = ObjectAnimator.ofFloat(
                iconView,
                StringDecoder.decode(new byte[]{}, new byte[]{}), iconStartY, iconRaisedY)
                .setDuration(ANIMATION_LOGO_USER_DURATION);
        userLogoHover.play(textPanelAnimator).with(iconAnimator);

        AnimatorSet beeLogoHover = new AnimatorSet();
        // The icon moves 62dp left here and returns to its start X in beeLogoLeave.
        float iconShiftedX = iconStartX - ActivityTransitions.dpToPx(62.0F);
        Animator iconShiftAnimator = ObjectAnimator.ofFloat(
                iconView,
                StringDecoder.decode(new byte[]{}, new byte[]{}), iconStartX, iconShiftedX)
                .setDuration(ANIMATION_LOGO_USER_DURATION);
        float iconLoweredY = ActivityTransitions.dpToPx(77.0F) + iconRaisedY;
        beeLogoHover.play(iconShiftAnimator).with(ObjectAnimator.ofFloat(
                iconView,
                StringDecoder.decode(new byte[]{}, new byte[]{}), iconRaisedY, iconLoweredY)
                .setDuration(ANIMATION_LOGO_USER_DURATION));
        beeLogoHover.addListener(new ActionListener(SettingsDialog.this));

        AnimatorSet panelExpand = new AnimatorSet();
        panelExpand.play(ObjectAnimator.ofFloat(
                fadeViewA, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 200
        ).setDuration(ANIMATION_LOGO_BEE_DURATION)).with(ObjectAnimator.ofFloat(
                fadeViewA, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 200
        ).setDuration(ANIMATION_LOGO_BEE_DURATION));
        panelExpand.addListener(new FadeListener(SettingsDialog.this));

        AnimatorSet contentHide = new AnimatorSet();
        ObjectAnimator textPanelExit = ObjectAnimator.ofFloat(
                textPanel, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0
        ).setDuration(ANIMATION_LOGO_BEE_DURATION);
        ObjectAnimator fadeViewBEnter = ObjectAnimator.ofFloat(
                fadeViewB, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1
        ).setDuration(ANIMATION_LOGO_BEE_DURATION);
        contentHide.play(textPanelExit).with(fadeViewBEnter);
        contentHide.addListener(new VisibilityAnimatorListener2(SettingsDialog.this));

        AnimatorSet beeLogoLeave = new AnimatorSet();
        beeLogoLeave.play(ObjectAnimator.ofFloat(
                iconView, StringDecoder.decode(new byte[]{}, new byte[]{}), iconShiftedX, iconStartX)
                .setDuration(ANIMATION_LOGO_USER_DURATION)).with(ObjectAnimator.ofFloat(
                iconView, StringDecoder.decode(new byte[]{}, new byte[]{}),
                iconLoweredY, iconLoweredY - ActivityTransitions.dpToPx(56.0F))
                .setDuration(ANIMATION_LOGO_USER_DURATION));
        beeLogoLeave.addListener(new ReturnListener(SettingsDialog.this));

        AnimatorSet beeBadgeShow = new AnimatorSet();
        // Two ripple animators on rippleView run from 1 to 56 together with the badge moving 16dp,
        // all over 300 ms.
        Animator rippleAnimator = ObjectAnimator.ofFloat(
                rippleView,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 56).setDuration(ANIMATION_RIPPLE_DURATION);
        Animator rippleAnimatorSecond = ObjectAnimator.ofFloat(
                rippleView,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 56).setDuration(ANIMATION_RIPPLE_DURATION);
        beeBadgeShow.play(rippleAnimator).with(rippleAnimatorSecond).with(ObjectAnimator.ofFloat(
                badgeView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, ActivityTransitions.dpToPx(16.0F)
        ).setDuration(ANIMATION_RIPPLE_DURATION));
        beeBadgeShow.addListener(new BadgeShowListener(this));

        AnimatorSet contentShow = new AnimatorSet();
        ObjectAnimator fadeViewBExit = ObjectAnimator.ofFloat(
                fadeViewB, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0
        ).setDuration(ANIMATION_LOGO_BEE_DURATION);
        ObjectAnimator iconExit = ObjectAnimator.ofFloat(
                iconView, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0).setDuration(ANIMATION_LOGO_BEE_DURATION);
        // The final step waits 700 ms after beeBadgeShow ends, then fades the icon out before
        // fadeViewB, taking 500 ms each.
        int beeStartDelay = BEE_START_DELAY;
        contentShow.setStartDelay(beeStartDelay);
        contentShow.play(iconExit).before(fadeViewBExit);

        // Play the steps one after another.
        enterAnimator.play(userLogoHover).before(beeLogoHover);
        // Each play call reuses the set that the previous before call named, linking the seven
        // sets into one chain; the total run time is 1000+1000+500+500+1000+300+(700+500+500) =
        // 6000 ms.
        enterAnimator.play(beeLogoHover).before(panelExpand);
        enterAnimator.play(panelExpand).before(contentHide);
        enterAnimator.play(contentHide).before(beeLogoLeave);
        enterAnimator.play(beeLogoLeave).before(beeBadgeShow);
        enterAnimator.play(beeBadgeShow).before(contentShow);

        // The listener receives the icon's start translation.
        Animator.AnimatorListener listener = new ViewResetAnimatorListener(SettingsDialog.this, iconStartX, iconStartY);
        enterAnimator.addListener(listener);

        enterAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // Back presses are consumed while the dialog is hidden or fading. super.onBackPressed is
        // never called, so the dialog closes only through the exit animation or dismiss.
        if(!isShowing() || dismissing ) {
            return;
        }
        // Removing the click listener stops the close button from starting the exit again while it
        // fades.
        closeButton.setOnClickListener(null);
        dismissing = true;

        exitAnimator = new AnimatorSet();

        // The pivot is the content's centre, measured at this point so it uses the laid-out size.
        contentView.setPivotX((float) contentView.getWidth() / 2);
        contentView.setPivotY((float) contentView.getHeight() / 2);
        Animator contentAnimator = ObjectAnimator.ofFloat(
                contentView,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0
        ).setDuration(FADE_DURATION);

        Animator closeButtonAnimator = ObjectAnimator.ofFloat(
                closeButton,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0
        ).setDuration(FADE_DURATION);

        // Animate the color of R.id.hv to transparent
        ObjectAnimator backgroundAnimator = ObjectAnimator.ofInt(
                findViewById(R.id.hv),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -433902531, getContext().getResources().getColor(android.R.color.transparent));
        // ArgbEvaluator interpolates each colour channel separately; without it the packed int
        // would change as a plain number and pass through unrelated colours.
        backgroundAnimator.setEvaluator(new ArgbEvaluator());
        backgroundAnimator.setDuration(FADE_DURATION);

        exitAnimator.play(contentAnimator).with(closeButtonAnimator).with(backgroundAnimator);
        // The accelerate interpolator is applied to all three child animators, so the fade starts
        // slowly and speeds up.
        exitAnimator.setInterpolator(new AccelerateInterpolator());
        exitAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Dismissing here closes the window, ends both animators and unregisters the
                // receiver.
                if (isShowing()) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        exitAnimator.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp);

        TextView textView = (TextView) findViewById(R.id.a6v);
        // The default message is R.string.h6 formatted with R.string.cn. The switch below replaces
        // it only for category 3 with subcategory 5, 8 or 9, and category 1 with subcategory 2, 3
        // or 7, so category 2 and any other value keep it.
        textView.setText(getContext().getString(R.string.h6, getContext().getString(R.string.cn)));
        switch (category) {
            case 3:
                switch (subcategory) {
                    case 5:
                        textView.setText(context.getResources().getString(R.string.a61, context.getString(R.string.cn)));
                        break;
                    case 8:
                        textView.setText(context.getResources().getString(R.string.nj, context.getString(R.string.cn)));
                        break;
                    case 9:
                        textView.setText(context.getResources().getString(R.string.nk, context.getString(R.string.cn)));
                        break;
                }
                break;

            case 1:
                switch (subcategory) {
                    case 2:
                        textView.setText(context.getResources().getString(R.string.a62, context.getString(R.string.cn)));
                        break;
                    case 3:
                        textView.setText(context.getResources().getString(R.string.a63, context.getString(R.string.cn)));
                        break;
                    case 7:
                        textView.setText(context.getResources().getString(R.string.ni, context.getString(R.string.cn)));
                        break;
                }
                break;
            case 2:

                break;
        }

        // The close button runs the same exit path as the back key, and only while the dialog is
        // showing.
        closeButton = findViewById(R.id.uw);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShowing()) {
                    SettingsDialog.this.onBackPressed();
                }
            }
        });

        // These lookups must finish before onAttachedToWindow, which animates these views without
        // null checks.
        iconView = (ImageView) (findViewById(R.id.pa));
        headerView = findViewById(R.id.tw);
        fadeViewA = findViewById(R.id.p4);
        rippleView = findViewById(R.id.p5);
        textPanel = findViewById(R.id.qu);
        fadeViewB = findViewById(R.id.ou);
        logoView = (ImageView) findViewById(R.id.h7);
        badgeView = (ImageView) findViewById(R.id.h8);
        contentView = findViewById(R.id.jo);
        closeButton = findViewById(R.id.uw);
    }



}
