/*
 * A ConstraintLayout that stores its latest width and height from onSizeChanged in public fields
 * and holds a list of label strings that it does not read itself.
 */
package com.ns.dd.app.ram;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class StormView extends ConstraintLayout {

  public int width;
  public int height;
  public List<String> labels = new ArrayList<String>();

  public StormView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.width = w;
    this.height = h;
  }
}
