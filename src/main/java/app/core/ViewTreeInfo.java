/*
 * Supplies a value built from a view and its surroundings. load uses a feature flag to pick either
 * a DatabaseTask on the secondary executor or a SnapshotTask on the primary one, each given this
 * object. getParentChain walks from the view up through its parents and returns one Bundle per
 * ancestor.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public final class ViewTreeInfo implements ValueSource3 {
  public final Context context;
  public final AdRequestParcel settings;
  public final Executor2 primaryExecutor;
  public final Executor2 secondaryExecutor;
  public final View view;

  public ViewTreeInfo(Executor2 primary, Executor2 secondary, Context context, AdRequestParcel adRequestParcel,
      ViewGroup viewGroup) {
    this.primaryExecutor = primary;
    this.secondaryExecutor = secondary;
    this.context = context;
    this.settings = adRequestParcel;
    this.view = viewGroup;
  }

  @Override
  public final int getCount() {
    return 3;
  }

  @Override
  public final CallbackFuture load() {
    // Flags are initialized with the context before the flag value is read.
    FeatureFlags.initialize(this.context);
    Flag flag = FeatureFlags.FLAG;
    // the flag decides which executor and task collect the value
    return ((Boolean)Config2.config.flags.getValue(flag)).booleanValue()
        ? this.secondaryExecutor.submitListenable(new DatabaseTask(this))
        : this.primaryExecutor.submitListenable(new SnapshotTask(this));
  }

  /**
   * The nearest parent comes first. Each Bundle holds the parent's class name and the child's
   * index in it, or -1 when the parent is not a ViewGroup. A null view gives an empty list.
   */
  public final List getParentChain() {
    View child;
    ViewParent parent;
    ArrayList chainList = new ArrayList();
    for(child = this.view; child != null; child = (View) parent) {
      parent = child.getParent();
      if(parent == null) {
        break;
      }
      int childIndex = -1;
      if(parent instanceof ViewGroup) {
        childIndex = ((ViewGroup)parent).indexOfChild(child);
      }
      Bundle bundle = new Bundle();
      bundle.putString("type", parent.getClass().getName());
      bundle.putInt("index_of_child", childIndex);
      chainList.add(bundle);
      // A parent that is not a View is still recorded and then ends the walk, since the next step
      // casts the parent to View.
      if(!(parent instanceof View)) {
        break;
      }
    }
    return chainList;
  }
}
