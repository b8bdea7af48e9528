package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ns.dd.app.ram.ScanBitmapView;

import java.util.HashSet;

/**
 * Drives a ScanBitmapView on animation repeats, alternating passes through the view's enabled
 * flag. On a pass where enabled is set, it clears the sprites, resets alpha to 255 and, if the
 * view has a size, places new icon sprites at positions from getLogoDst. The next pass only sets
 * enabled again.
 */
public class ScanBitmapRepeatListener extends AnimatorListenerAdapter
{
   //region Fields
   public final ScanBitmapView view;
   //endregion
   
   //region Initialization
   public ScanBitmapRepeatListener(ScanBitmapView view)
   {
      super();
      
      this.view = view;
   }
   //endregion
   
   //region AnimatorListenerAdapter
   @Override
   public void onAnimationRepeat(Animator animation)
   {
      super.onAnimationRepeat(animation);
      if(view.enabled)
      {
         view.sprites.clear();
         view.enabled = false;
         view.alpha = 255;
         
         // A zero width or height means the view has no size yet, so no sprites are placed on this
         // pass.
         if(view.viewWidth != 0 && view.viewHeight != 0)
         {
            Rect src, dst;
            // With five or fewer icons, every icon gets a sprite, and placementAttempts is reset
            // before getLogoDst is called for each one.
            if(view.icons.size() <= 5)
            {
               for(Bitmap icon : view.icons)
               {
                  view.placementAttempts = 0;
                  src = new Rect(0, 0, icon.getWidth(), icon.getHeight());
                  dst = view.getLogoDst();
                  view.sprites.add(new ScanBitmapView.IconSprite(src, dst, icon, dst.left, dst.top));
               }
            }
            else
            {
               //pick 5 distinct random icons
               HashSet<Integer> uniqueRandToInt = new HashSet<>();
               int s = 5;
               for(int i = 0; i < s; ++i)
               {
                  int rand;
                  do
                  {
                     // The draw repeats until it finds an index not yet used, so the five sprites
                     // show different icons.
                     rand = (int)(Math.random() * (view.icons.size() - 1));
                  }
                  while(uniqueRandToInt.contains(rand));
                  uniqueRandToInt.add(rand);
                  Bitmap icon = view.icons.get(rand);
                  view.placementAttempts = 0;
                  src = new Rect(0, 0, icon.getWidth(), icon.getHeight());
                  dst = view.getLogoDst();
                  view.sprites.add(new ScanBitmapView.IconSprite(src, dst, icon, dst.left, dst.top));
               }
            }
         }
         view.enabled = false;
      }
      else
      {
         view.enabled = true;
      }
   }
   //endregion
}
