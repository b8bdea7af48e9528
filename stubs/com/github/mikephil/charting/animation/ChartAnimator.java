// Stand-in for com.github.mikephil.charting.animation.ChartAnimator: charts here are drawn without animation.
package com.github.mikephil.charting.animation;

public final class ChartAnimator {
}
