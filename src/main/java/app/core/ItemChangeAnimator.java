/*
 * Turns a RecyclerView change into a move when the old and new holders are the same. Otherwise it
 * prepares a change and queues it on StandardItemAnimator, which this class must extend because
 * animateChange casts itself to that type. The old view keeps its current translation and alpha,
 * and the new view starts offset to where the old one is drawn, fully transparent.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator that handles change animations and leaves moves to {@link #animateMove}.
 */
public abstract class ItemChangeAnimator extends RecyclerView.ItemAnimator {

  public boolean supportsChangeAnimation = true;

  @Override public boolean animateChange(RecyclerView.ViewHolder oldItem,
      RecyclerView.ViewHolder newItem, RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
      RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
    final int fromLeft = preInfo.left;
    final int fromTop = preInfo.top;
    final int toLeft;
    final int toTop;
    // For an ignored new holder the pre-layout position is reused as the target, so the change has
    // no displacement.
    if (newItem.shouldIgnore()) {
      toLeft = preInfo.left;
      toTop = preInfo.top;
    } else {
      toLeft = postInfo.left;
      toTop = postInfo.top;
    }
    // the pending changes are kept by the concrete animator
    StandardItemAnimator animator = (StandardItemAnimator) this;
    if (oldItem == newItem) {
      return animateMove(oldItem, fromLeft, fromTop, toLeft, toTop);
    }
    // Places the new view where the old view is drawn now; moving from left 0 to 100 with an old
    // translation of 10 gives -(100 - 0 - 10) = -90, which puts it at 10.
    final float nextTranslationX = -(int) (toLeft - fromLeft - oldItem.itemView.getTranslationX());
    final float nextTranslationY = -(int) (toTop - fromTop - oldItem.itemView.getTranslationY());
    final float nextAlpha = 0;
    final float currentTranslationX = oldItem.itemView.getTranslationX();
    final float currentTranslationY = oldItem.itemView.getTranslationY();
    final float currentAlpha = oldItem.itemView.getAlpha();
    // The values captured above are applied again after each reset, so both views keep the state
    // set here.
    animator.resetAnimation(oldItem);
    oldItem.itemView.setTranslationX(currentTranslationX);
    oldItem.itemView.setTranslationY(currentTranslationY);
    oldItem.itemView.setAlpha(currentAlpha);
    animator.resetAnimation(newItem);
    newItem.itemView.setTranslationX(nextTranslationX);
    newItem.itemView.setTranslationY(nextTranslationY);
    newItem.itemView.setAlpha(nextAlpha);
    animator.pendingChanges.add(
        new StandardItemAnimator.ChangeInfo(oldItem, newItem, fromLeft, fromTop, toLeft, toTop));
    return true;
  }

  public abstract boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY,
      int toX, int toY);
}
