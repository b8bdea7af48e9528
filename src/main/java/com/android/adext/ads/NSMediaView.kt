/*
 * A placeholder FrameLayout that swaps itself for a real media view once it is in a layout.
 * replaceWith puts the given view at the same index with the same layout params and minimum
 * height. It also gives that view the android:inflatedId read from XML.
 */
package com.android.adext.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import core.MediaViewListener
import core.Styleables

class NSMediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  private val inflatedId: Int
  private var listener: MediaViewListener? = null

  init {
    val a = context.obtainStyledAttributes(attrs, Styleables.NSMediaView)
    // View.NO_ID when the attribute is absent, so the replacement then gets no id.
    this.inflatedId = a.getResourceId(Styleables.NSMediaView_android_inflatedId, View.NO_ID)
    a.recycle()
  }

  fun setAutoPlay(isAutoPlay: Boolean) {
    // noop
  }

  fun getMediaViewListener() = listener

  fun setListener(listener: MediaViewListener) {
    this.listener = listener
  }

  fun replaceWith(view: View) {
    if (parent == null) {
      throw IllegalStateException("NSMediaView has no parent view. Call this method after adding to view hierarchy")
    }
    val parent = parent as ViewGroup
    val index = parent.indexOfChild(this) // Index of this view
    // removeViewInLayout skips the layout request that removeView would make; the addView below
    // requests layout anyway.
    parent.removeViewInLayout(this)
    if (layoutParams != null) {
      parent.addView(view, index, layoutParams)
    } else {
      parent.addView(view, index)
    }
    if (minimumHeight > 0) {
      view.minimumHeight = minimumHeight
    }
    view.id = inflatedId
  }

}
