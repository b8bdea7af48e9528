/*
 * Extends the Material bottom sheet behaviour with a single public field for the sheet's shape
 * drawable, which stays null until assigned.
 */
package com.ns.dd.view;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.core.SheetShapeDrawable;

/**
 * The app's bottom sheet behaviour: a bottom sheet whose background shape (shapeDrawable, when the
 * sheet has one) rounds its corners with the sheet's expansion, driven by a corner animator.
 */
public class SymmetryBottomSheetBehavior extends BottomSheetBehavior {
    public SheetShapeDrawable shapeDrawable;
}
