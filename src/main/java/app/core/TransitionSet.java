/*
 * Groups child transitions and runs them either all together or one after another. Most setters
 * apply to the set and to every existing child, and changeFlags records which inherited properties
 * later-added children must also receive. Value capture fans out to the children. playTransitions
 * attaches a counting ChildListener to each child, so the set starts when the first child starts
 * and ends when the last child ends; in sequential mode, each child's end also plays the next
 * child.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends Transition {
   /**
    * Bit 1 is the interpolator, 2 the propagation, 4 the path motion and 8 the epicenter callback;
    * each bit is set by the matching setter.
    */
   public int changeFlags = 0;
   /**
    * Number of children not yet ended in the current run; set in playTransitions and counted down
    * by ChildListener.
    */
   public int pendingCount;
   /**
    * True for ordering 0 (children run together), false for ordering 1 (one after another).
    */
   public boolean playTogether;
   /**
    * Whether the set's start has already been fired in the current run, so that only the first
    * child start triggers it.
    */
   public boolean started;
   /**
    * Children in play order; each child's parent points back to this set.
    */
   public ArrayList<Transition> transitions;

   public TransitionSet() {
      this.transitions = new ArrayList<>();
      this.playTogether = true;
      this.started = false;
   }

   @SuppressLint({"RestrictedApi"})
   public TransitionSet(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.transitions = new ArrayList<>();
      this.playTogether = true;
      this.started = false;
      // The ordering read from the styled attributes goes through setOrdering, which throws for
      // values other than 0 or 1; the array is recycled afterwards.
      TypedArray array = context.obtainStyledAttributes(attrs, TransitionAttrs.ORDERING_ATTRS);
      this.setOrdering(ReflectionHelper.getNamedInt(array, (XmlResourceParser)attrs, "transitionOrdering", 0, 0));
      array.recycle();
   }

   @Override
   public Transition addListener(Transition.Listener listener) {
      super.addListener(listener);
      return this;
   }

   @Override
   public Transition addTarget(View view) {
      return this.addTargetView(view);
   }

   public TransitionSet addTargetView(View view) {
      // Only children already present receive the view; the set also keeps it in its own
      // targetViews.
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).addTarget(view);
      }

      this.targetViews.add(view);
      return this;
   }

   /**
    * Links the child to this set and copies the set's duration if it is non-negative, plus every
    * property whose changeFlags bit is set. Example: after setInterpolator only, changeFlags is 1,
    * so a new child gets the interpolator but keeps its own propagation.
    */
   public TransitionSet addTransition(Transition transition) {
      this.transitions.add(transition);
      transition.parent = this;
      long duration = this.duration;
      if (duration >= 0L) {
         transition.setDurationValue(duration);
      }

      if ((1 & this.changeFlags) != 0) {
         transition.setInterpolator(this.interpolator);
      }

      if ((2 & this.changeFlags) != 0) {
         transition.setPropagation(this.propagation);
      }

      if ((4 & this.changeFlags) != 0) {
         transition.setPathMotion(this.pathMotion);
      }

      if ((8 & this.changeFlags) != 0) {
         transition.setEpicenterCallback(this.epicenterCallback);
      }

      return this;
   }

   public Transition getTransitionAt(int index) {
      // Returns null for an index outside the list rather than throwing.
      if (index >= 0 && index < this.transitions.size()) {
         return this.transitions.get(index);
      }
      return null;
   }

   @Override
   public Transition clone() {
      TransitionSet copy = (TransitionSet)super.clone();
      // The copy gets a fresh list of cloned children, each re-parented to the copy, so the two
      // sets share no children.
      copy.transitions = new ArrayList<>();
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         Transition child = ((Transition)this.transitions.get(index)).clone();
         copy.transitions.add(child);
         child.parent = copy;
      }

      return copy;
   }

   @Override
   public void createAnimators(ViewGroup sceneRoot, ViewRegistry startValues, ViewRegistry endValues, ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
      // The set's own delay is added to every child when playing together, but only to the first
      // child in sequence, because later children wait for their predecessors. Example: a set
      // delay of 100 turns a child delay of 50 into 150, and a child delay of 0 into 100.
      long startDelay = this.startDelay;
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         Transition child = (Transition)this.transitions.get(index);
         if (startDelay > 0L && (this.playTogether || index == 0)) {
            long childStartDelay = child.startDelay;
            if (childStartDelay > 0L) {
               child.setStartDelay(childStartDelay + startDelay);
            } else {
               child.setStartDelay(startDelay);
            }
         }

         child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
      }

   }

   @Override
   public String describe(String indent) {
      String result = super.describe(indent);

      for(int index = 0; index < this.transitions.size(); ++index) {
         // Each child's description goes after the text so far, indented two more spaces than the
         // set.
         StringBuilder builder = StringUtil.joinWith(result, "\n");
         builder.append(((Transition)this.transitions.get(index)).describe(indent + "  "));
         result = builder.toString();
      }

      return result;
   }

   @Override
   public void captureStartValues(TransitionValues values) {
      // Unlike end capture, every child receives the start values, with no target check.
      super.captureStartValues(values);
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).captureStartValues(values);
      }

   }

   @Override
   public void captureEndValues(TransitionValues values) {
      // Only when the view is a target of both the set and a child does that child capture the
      // values, and the child is then recorded in targetedTransitions.
      if (this.isValidTarget(values.view)) {
         Iterator<Transition> iterator = this.transitions.iterator();

         while(iterator.hasNext()) {
            Transition child = (Transition)iterator.next();
            if (child.isValidTarget(values.view)) {
               child.captureEndValues(values);
               values.targetedTransitions.add(child);
            }
         }
      }

   }

   @Override
   public void collectStartTargets(TransitionValues values) {
      // Uses the same target filter as captureEndValues.
      if (this.isValidTarget(values.view)) {
         Iterator<Transition> iterator = this.transitions.iterator();

         while(iterator.hasNext()) {
            Transition child = (Transition)iterator.next();
            if (child.isValidTarget(values.view)) {
               child.collectStartTargets(values);
               values.targetedTransitions.add(child);
            }
         }
      }

   }

   public TransitionSet setDuration(long duration) {
      // The duration is always stored on the set, but it reaches the children only when it is
      // non-negative; a null list is tolerated.
      this.duration = duration;
      if (duration >= 0L) {
         ArrayList<Transition> transitions = this.transitions;
         if (transitions != null) {
            int count = transitions.size();

            for(int index = 0; index < count; ++index) {
               ((Transition)this.transitions.get(index)).setDurationValue(duration);
            }
         }
      }

      return this;
   }

   @Override
   public Transition setDurationValue(long duration) {
      // Goes through setDuration, so a nested set also passes the value to its own children.
      this.setDuration(duration);
      return this;
   }

   @Override
   public Transition setInterpolator(TimeInterpolator interpolator) {
      // Setting bit 1 makes later-added children inherit the interpolator as well.
      this.changeFlags |= 1;
      ArrayList<Transition> transitions = this.transitions;
      if (transitions != null) {
         int count = transitions.size();

         for(int index = 0; index < count; ++index) {
            ((Transition)this.transitions.get(index)).setInterpolator(interpolator);
         }
      }

      this.interpolator = interpolator;
      return this;
   }

   public TransitionSet withListener(Transition.Listener listener) {
      super.addListener(listener);
      return this;
   }

   public TransitionSet setOrdering(int ordering) {
      // 0 plays the children together, 1 plays them one after another, and any other value throws
      // AndroidRuntimeException.
      if (ordering != 0) {
         if (ordering == 1) {
            this.playTogether = false;
         } else {
            throw new AndroidRuntimeException(StringUtil.concat("Invalid parameter for TransitionSet ordering: ", ordering));
         }
      } else {
         this.playTogether = true;
      }

      return this;
   }

   @Override
   public void pause(View view) {
      // Pause, resume and resumeView all act on the set first and then on each child.
      super.pause(view);
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).pause(view);
      }

   }

   @Override
   public void playTransitions() {
      // An empty set fires start and then end at once, so its listeners still see a complete run.
      if (this.transitions.isEmpty()) {
         this.start();
         this.end();
      } else {
         ChildListener listener = new ChildListener(this);
         Iterator<Transition> iterator = this.transitions.iterator();

         while(iterator.hasNext()) {
            ((Transition)iterator.next()).addListener(listener);
         }

         // Counts down to zero as children end, and the last child to end ends the set.
         this.pendingCount = this.transitions.size();
         if (!this.playTogether) {
            // In sequential mode each child starts the next one when it ends.
            for(int index = 1; index < this.transitions.size(); ++index) {
               Transition previous = (Transition)this.transitions.get(index - 1);
               final Transition next = (Transition)this.transitions.get(index);
               previous.addListener(new TransitionListener() {
                  @Override
                  public void childEnded(Transition transition) {
                     next.playTransitions();
                     transition.removeListener(this);
                  }
               });
            }

            Transition first = (Transition)this.transitions.get(0);
            if (first != null) {
               first.playTransitions();
               return;
            }
         } else {
            // In parallel mode, every child is played right away.
            Iterator<Transition> children = this.transitions.iterator();

            while(children.hasNext()) {
               ((Transition)children.next()).playTransitions();
            }
         }

      }
   }

   @Override
   public Transition removeListener(Transition.Listener listener) {
      super.removeListener(listener);
      return this;
   }

   @Override
   public Transition removeTarget(View view) {
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).removeTarget(view);
      }

      this.targetViews.remove(view);
      return this;
   }

   @Override
   public Transition removeTargetName(String name) {
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).removeTargetName(name);
      }

      super.removeTargetName(name);
      return this;
   }

   @Override
   public Transition removeTargetType(Class type) {
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).removeTargetType(type);
      }

      super.removeTargetType(type);
      return this;
   }

   @Override
   public void resume() {
      super.resume();
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).resume();
      }

   }

   @Override
   public void resumeView(View view) {
      super.resumeView(view);
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).resumeView(view);
      }

   }

   @Override
   public void setEpicenterCallback(Transition.EpicenterCallback callback) {
      this.epicenterCallback = callback;
      this.changeFlags |= 8;
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).setEpicenterCallback(callback);
      }

   }

   @Override
   public void setPathMotion(PathMotion pathMotion) {
      if (pathMotion == null) {
         // A null argument stores Transition.DEFAULT_PATH_MOTION on the set.
         this.pathMotion = Transition.DEFAULT_PATH_MOTION;
      } else {
         this.pathMotion = pathMotion;
      }

      this.changeFlags |= 4;
      if (this.transitions != null) {
         for(int index = 0; index < this.transitions.size(); ++index) {
            ((Transition)this.transitions.get(index)).setPathMotion(pathMotion);
         }
      }

   }

   @Override
   public void setPropagation(AdViewMeasurer propagation) {
      this.propagation = propagation;
      // Setting bit 2 makes later-added children inherit the propagation as well.
      this.changeFlags |= 2;
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).setPropagation(propagation);
      }

   }

   @Override
   public Transition setStartDelay(long startDelay) {
      // Stored only on the set; createAnimators adds it to the children.
      this.startDelay = startDelay;
      return this;
   }

   @Override
   public Transition setStartTargetId(int id) {
      // This and the other target setters apply to every current child before the set itself.
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).setStartTargetId(id);
      }

      super.setStartTargetId(id);
      return this;
   }

   @Override
   public Transition setTargetIdInternal(int id, boolean exclude) {
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).setTargetIdInternal(id, exclude);
      }

      super.setTargetIdInternal(id, exclude);
      return this;
   }

   @Override
   public Transition setTargetName(String name, boolean exclude) {
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).setTargetName(name, exclude);
      }

      super.setTargetName(name, exclude);
      return this;
   }

   @Override
   public Transition setTargetType(Class<?> type, boolean exclude) {
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).setTargetType(type, exclude);
      }

      super.setTargetType(type, exclude);
      return this;
   }

   @Override
   public Transition setTargetView(View view, boolean exclude) {
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).setTargetView(view, exclude);
      }

      super.setTargetView(view, exclude);
      return this;
   }

   /**
    * Shared by all children for one run. It starts the set on the first child start, and ends the
    * set when pendingCount reaches zero.
    */
   public static class ChildListener extends TransitionListener {
      public TransitionSet owner;

      public ChildListener(TransitionSet owner) {
         this.owner = owner;
      }

      @Override
      public void childEnded(Transition transition) {
         TransitionSet set = this.owner;
         --set.pendingCount;
         // Only the last ending child ends the set, and it clears started so the next run can
         // start it again.
         if (this.owner.pendingCount == 0) {
            set = this.owner;
            set.started = false;
            set.end();
         }

         // Removes itself from the child that ended, so the next playTransitions can attach a
         // fresh listener without leaving duplicates.
         transition.removeListener(this);
      }

      @Override
      public void childStarted(Transition transition) {
         TransitionSet set = this.owner;
         // Later child starts are ignored until the set ends.
         if (!set.started) {
            set.start();
            this.owner.started = true;
         }

      }
   }
}
