// Stand-in for com.google.android.material.transformation.FabTransformationBehavior.
package com.google.android.material.transformation;

/**
 * Empty and extends nothing, unlike the library's coordinator behavior.
 */
public class FabTransformationBehavior {
}
