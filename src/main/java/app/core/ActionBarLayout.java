/*
 * Abstract action-bar container that holds shared measuring, positioning, visibility-fade and
 * input logic, while subclasses supply setContentHeight. Children are measured with measureChild,
 * which returns the width still free, and placed with positionChild, which returns a signed
 * horizontal advance. animateToVisibility stores its animator and target visibility in the shared
 * visibilityListener, and the listener's callbacks later apply or skip that target. While an
 * animator is stored, getAnimatedVisibility reports the target instead of the current visibility.
 * Touch and hover events are always reported as handled.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

public abstract class ActionBarLayout extends ViewGroup {
   /**
    * Holds a ContextThemeWrapper when the theme resolves actionBarPopupTheme to a non-zero
    * resource, and the constructor's context otherwise.
    */
   public final Context themedContext;
   public ActionMenuPresenter actionBarImpl;
   /**
    * Current fade animator, or null when none has been made or the listener cleared it after
    * applying the final visibility.
    */
   public ViewAnimatorHelper animator;
   public int contentHeight;
   /**
    * Set when the superclass does not handle a hover enter, so the rest of that hover sequence
    * skips super; cleared on enter, exit or cancel.
    */
   public boolean hoverIgnored;
   public ActionMenuView menuView;
   /**
    * Set when the superclass does not handle a down event, so the rest of that gesture skips
    * super; cleared on down, up or cancel.
    */
   public boolean touchIgnored;
   public final VisibilityAnimatorListener visibilityListener = new VisibilityAnimatorListener();

   public ActionBarLayout(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0);
   }

   public ActionBarLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      TypedValue typedValue = new TypedValue();
      if (context.getTheme().resolveAttribute(ThemeAttributes.actionBarPopupTheme, typedValue, true) && typedValue.resourceId != 0) {
         this.themedContext = new ContextThemeWrapper(context, typedValue.resourceId);
      } else {
         this.themedContext = context;
      }

   }

   public int measureChild(View child, int availableWidth, int heightMeasureSpec, int spacing) {
      // Integer.MIN_VALUE is the AT_MOST mode, so the child may take any width up to
      // availableWidth. Example: 300 available, child 120, spacing 8 leaves 172; a negative result
      // is clamped to 0.
      child.measure(MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), heightMeasureSpec);
      return Math.max(0, availableWidth - child.getMeasuredWidth() - spacing);
   }

   public int getAnimatedVisibility() {
      return this.animator != null ? this.visibilityListener.finalVisibility : this.getVisibility();
   }

   public int getContentHeight() {
      return this.contentHeight;
   }

   public int positionChild(View view, int x, int y, int contentHeight, boolean reverse) {
      int childWidth = view.getMeasuredWidth();
      int childHeight = view.getMeasuredHeight();
      // Centres the child vertically in contentHeight: y 0, contentHeight 56 and child height 24
      // give a top of 16.
      int childTop = y + (contentHeight - childHeight) / 2;
      if (reverse) {
         view.layout(x - childWidth, childTop, x, childTop + childHeight);
      } else {
         view.layout(x, childTop, x + childWidth, childTop + childHeight);
      }

      // The advance is signed so a right-to-left caller can add it to x the same way as a
      // left-to-right one.
      return reverse ? -childWidth : childWidth;
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Re-reads the bar height from the actionBarStyle attributes so it follows the new
      // configuration's resources.
      TypedArray typedArray = this.getContext().obtainStyledAttributes(null, ResourceIds.ActionBar, ThemeAttributes.actionBarStyle, 0);
      this.setContentHeight(typedArray.getLayoutDimension(ResourceIds.ActionBar_height, 0));
      typedArray.recycle();
      ActionMenuPresenter actionBarImpl = this.actionBarImpl;
      if (actionBarImpl != null) {
         Configuration config = actionBarImpl.context.getResources().getConfiguration();
         int widthDp = config.screenWidthDp;
         int heightDp = config.screenHeightDp;
         int windowSizeClass;
         // Chooses a size tier from the presenter context's dp sizes. Example: 411 x 731 dp with
         // smallest width 411 passes the outer test and, under 500 and at most 480 wide, gets 3 (2
         // if under 360 wide); 550 dp wide gets 4; smallest width over 600 gets 5.
         if (config.smallestScreenWidthDp <= 600 && widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
            if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
               if (widthDp >= 360) {
                  windowSizeClass = 3;
               } else {
                  windowSizeClass = 2;
               }
            } else {
               windowSizeClass = 4;
            }
         } else {
            windowSizeClass = 5;
         }

         actionBarImpl.windowSizeClass = windowSizeClass;
         MenuBuilder menuBuilder = actionBarImpl.menu;
         if (menuBuilder != null) {
            menuBuilder.setForceShowIcon(true);
         }
      }

   }

   @Override
   public boolean onHoverEvent(MotionEvent event) {
      int action = event.getActionMasked();
      // Action 9 is hover enter; clearing the flag lets each new hover sequence try super again.
      if (action == 9) {
         this.hoverIgnored = false;
      }

      if (!this.hoverIgnored) {
         boolean handled = super.onHoverEvent(event);
         if (action == 9 && !handled) {
            this.hoverIgnored = true;
         }
      }

      // 10 is hover exit and 3 is cancel; both end the sequence.
      if (action == 10 || action == 3) {
         this.hoverIgnored = false;
      }

      return true;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      int action = event.getActionMasked();
      // 0 is down, which starts a new gesture; 1 (up) and 3 (cancel) end it.
      if (action == 0) {
         this.touchIgnored = false;
      }

      if (!this.touchIgnored) {
         boolean handled = super.onTouchEvent(event);
         if (action == 0 && !handled) {
            this.touchIgnored = true;
         }
      }

      if (action == 1 || action == 3) {
         this.touchIgnored = false;
      }

      return true;
   }

   @Override
   public void setVisibility(int visibility) {
      // Only a real change cancels a running fade; setting the current visibility again leaves an
      // animation alone.
      if (visibility != this.getVisibility()) {
         ViewAnimatorHelper animator = this.animator;
         if (animator != null) {
            animator.cancel2();
         }

         super.setVisibility(visibility);
      }
   }

   public ViewAnimatorHelper animateToVisibility(int toVisibility, long duration) {
      ViewAnimatorHelper animator = this.animator;
      if (animator != null) {
         animator.cancel2();
      }

      ViewAnimatorHelper animatorCompat;
      // 0 is View.VISIBLE. A bar that isn't visible drops to alpha 0 first so the fade-in starts
      // transparent; any other target fades out to 0.
      if (toVisibility == 0) {
         if (this.getVisibility() != 0) {
            this.setAlpha(0.0F);
         }

         animatorCompat = ViewCompat.animate(this);
         animatorCompat.alpha2(1.0F);
      } else {
         animatorCompat = ViewCompat.animate(this);
         animatorCompat.alpha2(0.0F);
      }

      animatorCompat.duration(duration);
      VisibilityAnimatorListener listener = this.visibilityListener;
      // The animator and target are stored before the listener is attached, so
      // getAnimatedVisibility reports the target from here on.
      this.animator = animatorCompat;
      listener.finalVisibility = toVisibility;
      View view = animatorCompat.viewRef.get();
      // The helper holds its view weakly; the listener is attached only if that view is still
      // reachable.
      if (view != null) {
         animatorCompat.applyListener(view, listener);
      }

      return animatorCompat;
   }

   public abstract void setContentHeight(int height);

   public static void applyVisibility(ActionBarLayout layout, int visibility) {
      layout.superSetVisibility(visibility);
   }

   public static void applyVisibilityInit(ActionBarLayout layout, int visibility) {
      layout.superSetVisibility(visibility);
   }

   // Applies the visibility directly, without the animation cancel done by the override.
   private void superSetVisibility(int visibility) {
      super.setVisibility(visibility);
   }

   /**
    * One listener is shared by every fade from animateToVisibility; cancelled stops
    * finalVisibility from being applied.
    */
   public class VisibilityAnimatorListener implements ViewListener {
      public boolean cancelled;
      public int finalVisibility;

      public VisibilityAnimatorListener() {
         this.cancelled = false;
      }

      @Override
      public void onViewAttached(View view) {
         // Marks the run cancelled so onViewClicked will not apply finalVisibility.
         this.cancelled = true;
      }

      @Override
      public void onViewClicked(View view) {
         // When cancelled, this returns and animator stays set. Otherwise it clears animator and
         // applies the target through the path that skips the cancelling setVisibility override.
         if (this.cancelled) {
            return;
         }

         ActionBarLayout layout = ActionBarLayout.this;
         layout.animator = null;
         ActionBarLayout.applyVisibilityInit(layout, this.finalVisibility);
      }

      @Override
      public void onViewDetached(View view) {
         // Makes the bar visible (0) without going through the cancelling override, and resets
         // cancelled for this run.
         ActionBarLayout.applyVisibility(ActionBarLayout.this, 0);
         this.cancelled = false;
      }
   }
}
