/*
 * Action mode backed by an ActionBarContextView. Title, subtitle, title-optional and custom-view
 * calls are forwarded to that view. The mode's MenuBuilder sends item selections and mode changes
 * back through this object to the supplied callback. finish notifies the callback once.
 */
package app.core;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeWrapper extends ActionModeBase implements MenuBuilder.MenuCallback {
   public ActionModeBase.ActionModeCallback callback;
   public ActionBarContextView contextView;
   public Context context;
   public boolean finished;
   public MenuBuilder menu;
   public WeakReference<View> customViewRef;
   public ActionModeWrapper(Context context, ActionBarContextView contextView, ActionModeBase.ActionModeCallback callback, boolean isFocusable) {
      this.context = context;
      this.contextView = contextView;
      this.callback = callback;
      // The menu uses the context view's context and takes this object as its callback, so
      // selections arrive at onMenuItemSelected.
      MenuBuilder menuBuilder = new MenuBuilder(contextView.getContext());
      // Items default to showing as actions when there is room.
      menuBuilder.defaultShowAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;
      this.menu = menuBuilder;
      this.menu.callback = this;
   }

   @Override
   public void finish() {
      // The finished flag makes repeat calls do nothing: the accessibility event and
      // onDestroyActionMode each happen once.
      if (this.finished) {
      } else {
         this.finished = true;
         this.contextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
         this.callback.onDestroyActionMode(this);
      }

   }

   @Override
   public View getCustomView() {
      WeakReference<View> viewRef = this.customViewRef;
      // The view is held weakly, so this returns null when none is set or the view has been
      // collected.
      return viewRef != null ? viewRef.get() : null;
   }

   @Override
   public Menu getMenu() {
      return this.menu;
   }

   @Override
   public MenuInflater getMenuInflater() {
      // Builds a new inflater on every call, bound to the context view's context.
      return new ActionMenuInflater(this.contextView.getContext());
   }

   @Override
   public CharSequence getSubtitle() {
      return this.contextView.getSubtitle();
   }

   @Override
   public CharSequence getTitle() {
      return this.contextView.getTitle();
   }

   @Override
   public void invalidate() {
      // Re-runs onPrepareActionMode on the same menu, not onCreateActionMode.
      this.callback.onPrepareActionMode(this, this.menu);
   }

   @Override
   public boolean isTitleOptional() {
      return this.contextView.strictfp_;
   }

   @Override
   public void onMenuModeChange(MenuBuilder menuBuilder) {
      // Prepares the menu again, then dismisses the popups of the context view's presenter when
      // one exists.
      this.invalidate();
      ActionMenuPresenter actionBarImpl = this.contextView.actionBarImpl;
      if (actionBarImpl != null) {
         actionBarImpl.dismissPopups();
      }
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
      // The callback's return value is passed back as the answer for this item selection.
      return this.callback.onActionItemClicked(this, menuItem);
   }

   @Override
   public void setCustomView(View view) {
      this.contextView.setCustomView(view);
      WeakReference<View> viewRef;
      // A null view clears the stored reference rather than wrapping null.
      if (view != null) {
         viewRef = new WeakReference<>(view);
      } else {
         viewRef = null;
      }

      this.customViewRef = viewRef;
   }

   @Override
   public void setSubtitle(CharSequence subtitle) {
      this.contextView.setSubtitle(subtitle);
   }

   @Override
   public void setSubtitleRes(int resId) {
      // String resources are resolved through the wrapper's own context, not the context view's.
      this.contextView.setSubtitle(this.context.getString(resId));
   }

   @Override
   public void setTitle(CharSequence title) {
      this.contextView.setTitle(title);
   }

   @Override
   public void setTitleOptional(boolean titleOptional) {
      // Stored on the base field and passed to the view; isTitleOptional reads the view's field.
      this.titleOptional = titleOptional;
      this.contextView.setTitleOptional(titleOptional);
   }

   @Override
   public void setTitleRes(int resId) {
      this.contextView.setTitle(this.context.getString(resId));
   }
}
