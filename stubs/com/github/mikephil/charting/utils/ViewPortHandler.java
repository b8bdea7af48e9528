// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler: charts here draw into their whole view.
package com.github.mikephil.charting.utils;

public final class ViewPortHandler {
}
