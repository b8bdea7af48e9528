/*
 * A standalone MenuItem that keeps its state in plain fields instead of belonging to a menu.
 * Title, icon, shortcuts, intent and tint values are stored and returned as set. The checkable,
 * checked, hidden and enabled states share one bit mask. Setting an icon or a tint reruns
 * applyIconTint, so a tint takes effect whether the icon or the tint is set first. Action views,
 * action providers and expand listeners throw UnsupportedOperationException, while submenus, menu
 * info and the action provider wrapper report none.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class ToolbarMenuItem implements SupportMenuItem {
  public Context context;
  public final int itemId;
  public final int groupId;
  public final int order;
  public CharSequence title;
  public CharSequence titleCondensed;
  public Drawable icon;
  public Intent intent;
  public char numericShortcut;
  /**
   * The modifier masks start at 4096. The setters that take modifiers store them through
   * KeyEvent.normalizeMetaState.
   */
  public int numericModifiers = 4096;
  public char alphabeticShortcut;
  public int alphabeticModifiers = 4096;
  public CharSequence tooltipText;
  public CharSequence contentDescription;
  /**
   * The has flags record whether a tint was ever set, so a null tint list or mode that was set
   * explicitly still counts and is applied.
   */
  public ColorStateList iconTintList = null;
  public PorterDuff.Mode iconTintMode = null;
  public boolean hasIconTint = false;
  public boolean hasIconTintMode = false;
  // Bits: 1 checkable, 2 checked, 8 hidden, 16 enabled.
  public int flags = 16;

  /**
   * Only the title and the context can change after construction; the id, group and order stay
   * fixed.
   */
  public ToolbarMenuItem(Context context, int groupId, int id, int order, CharSequence title) {
    this.context = context;
    itemId = id;
    this.groupId = groupId;
    this.order = order;
    this.title = title;
  }

  @Override
  public MenuActionProvider getActionProviderWrapper() {
    return null;
  }

  @Override
  public SupportMenuItem setActionProviderWrapper(MenuActionProvider itemView) {
    throw new UnsupportedOperationException();
  }

  /**
   * Does nothing without an icon, or when neither a tint nor a mode has been set. Otherwise the
   * icon is replaced by the ReflectionHelper.wrap result and then by mutate(), so the tint lands
   * on a drawable that shares no state with other users of the same resource. Only the parts that
   * were set are applied.
   */
  public final void applyIconTint() {
    if (icon != null && (hasIconTint || hasIconTintMode)) {
      icon = ReflectionHelper.wrap(icon);
      icon = icon.mutate();
      if (hasIconTint) {
        icon.setTintList(iconTintList);
      }

      if (hasIconTintMode) {
        icon.setTintMode(iconTintMode);
      }
    }

  }

  public ActionProvider getActionProvider() {
    throw new UnsupportedOperationException();
  }

  public int getAlphabeticModifiers() {
    return alphabeticModifiers;
  }

  public char getAlphabeticShortcut() {
    return alphabeticShortcut;
  }

  public CharSequence getContentDescription() {
    return contentDescription;
  }

  public int getGroupId() {
    return groupId;
  }

  public Drawable getIcon() {
    return icon;
  }

  public ColorStateList getIconTintList() {
    return iconTintList;
  }

  public PorterDuff.Mode getIconTintMode() {
    return iconTintMode;
  }

  public Intent getIntent() {
    return intent;
  }

  public int getItemId() {
    return itemId;
  }

  public ContextMenu.ContextMenuInfo getMenuInfo() {
    return null;
  }

  public int getNumericModifiers() {
    return numericModifiers;
  }

  public char getNumericShortcut() {
    return numericShortcut;
  }

  public int getOrder() {
    return order;
  }

  public SubMenu getSubMenu() {
    return null;
  }

  public CharSequence getTitle() {
    return title;
  }

  /**
   * Falls back to the full title when no condensed title was set.
   */
  public CharSequence getTitleCondensed() {
    return titleCondensed != null ? titleCondensed : title;
  }

  public CharSequence getTooltipText() {
    return tooltipText;
  }

  public boolean hasSubMenu() {
    return false;
  }

  public boolean isCheckable() {
    return (flags & 1) != 0;
  }

  public boolean isChecked() {
    return (flags & 2) != 0;
  }

  public boolean isEnabled() {
    return (flags & 16) != 0;
  }

  /**
   * Visibility is stored inverted: bit 8 set means hidden, so a clear bit reads as visible.
   */
  public boolean isVisible() {
    return (flags & 8) == 0;
  }

  public MenuItem setActionProvider(ActionProvider provider) {
    throw new UnsupportedOperationException();
  }

  public MenuItem setActionView(View view) {
    throw new UnsupportedOperationException();
  }

  public MenuItem setAlphabeticShortcut(char alphaChar) {
    // Alphabetic shortcuts are kept in lower case, so 'A' and 'a' store the same value; numeric
    // shortcuts are stored as given.
    alphabeticShortcut = Character.toLowerCase(alphaChar);
    return this;
  }

  public MenuItem setCheckable(boolean checkable) {
    // Clears bit 1 and then ORs in the new value, leaving the other bits alone. With flags at 16,
    // setCheckable(true) gives 17 and setCheckable(false) returns it to 16.
    flags = flags & ~1 | (checkable ? 1 : 0);
    return this;
  }

  public MenuItem setChecked(boolean checked) {
    flags = flags & ~2 | (checked ? 2 : 0);
    return this;
  }

  public MenuItem setContentDescription(CharSequence contentDescription) {
    this.contentDescription = contentDescription;
    return this;
  }

  public MenuItem setEnabled(boolean enabled) {
    flags = flags & ~16 | (enabled ? 16 : 0);
    return this;
  }

  public MenuItem setIcon(int iconRes) {
    // Loads the drawable through the stored context, then tints it if a tint was set earlier.
    icon = DrawableLoader.getDrawable(context, iconRes);
    applyIconTint();
    return this;
  }

  public MenuItem setIcon(Drawable icon) {
    this.icon = icon;
    applyIconTint();
    return this;
  }

  public MenuItem setIconTintList(ColorStateList tintList) {
    iconTintList = tintList;
    hasIconTint = true;
    applyIconTint();
    return this;
  }

  public MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
    iconTintMode = tintMode;
    hasIconTintMode = true;
    applyIconTint();
    return this;
  }

  public MenuItem setIntent(Intent intent) {
    this.intent = intent;
    return this;
  }

  public MenuItem setNumericShortcut(char numericChar) {
    numericShortcut = numericChar;
    return this;
  }

  public MenuItem setNumericShortcut(char numericChar, int numericModifiers) {
    numericShortcut = numericChar;
    // normalizeMetaState adds the general modifier bit whenever a left or right specific bit is
    // set.
    this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
    return this;
  }

  public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
    throw new UnsupportedOperationException();
  }

  public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
    return this;
  }

  public MenuItem setShortcut(char numericChar, char alphaChar) {
    numericShortcut = numericChar;
    alphabeticShortcut = Character.toLowerCase(alphaChar);
    return this;
  }

  public MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
    numericShortcut = numericChar;
    this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
    alphabeticShortcut = Character.toLowerCase(alphaChar);
    alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
    return this;
  }

  public void setShowAsAction(int show) {
  }

  public MenuItem setShowAsActionFlags(int actionEnum) {
    return this;
  }

  public MenuItem setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  /**
   * Resolves the string resource through the stored context's resources.
   */
  public MenuItem setTitle(int title) {
    this.title = context.getResources().getString(title);
    return this;
  }

  public MenuItem setTitleCondensed(CharSequence title) {
    titleCondensed = title;
    return this;
  }

  public MenuItem setTooltipText(CharSequence tooltipText) {
    this.tooltipText = tooltipText;
    return this;
  }

  public MenuItem setVisible(boolean visible) {
    // Works the reverse of the other flag setters: setVisible(false) on 16 sets bit 8 to give 24,
    // and setVisible(true) clears it again.
    flags = flags & ~8 | ((visible ? 0 : 8));
    return this;
  }

  /**
   * No action view is supported, so expand and collapse report false and getActionView returns
   * null.
   */
  public boolean collapseActionView() {
    return false;
  }

  public boolean expandActionView() {
    return false;
  }

  public View getActionView() {
    return null;
  }

  public boolean isActionViewExpanded() {
    return false;
  }

  public MenuItem setActionView(int resId) {
    throw new UnsupportedOperationException();
  }

  public MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers) {
    alphabeticShortcut = Character.toLowerCase(alphaChar);
    alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
    return this;
  }

  @Override
  public SupportMenuItem setContentDescriptionCompat(CharSequence contentDescription) {
    this.contentDescription = contentDescription;
    return this;
  }

  @Override
  public SupportMenuItem setTooltipTextCompat(CharSequence tooltipText) {
    this.tooltipText = tooltipText;
    return this;
  }
}
