package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/**
 * Defines the appearance of a shape through the {@link TransformListener} and size of each of its
 * four corners and the {@link EdgeTreatment} of each of its four edges.
 */
public class ShapeAppearanceModel {
  /** Ratio-based corner size of one half. */
  public static final RectMeasurer HALF_CORNER_SIZE = new RatioSize(0.5f);

  public TransformListener topLeftCorner;
  public TransformListener topRightCorner;
  public TransformListener bottomRightCorner;
  public TransformListener bottomLeftCorner;
  public RectMeasurer topLeftCornerSize;
  public RectMeasurer topRightCornerSize;
  public RectMeasurer bottomRightCornerSize;
  public RectMeasurer bottomLeftCornerSize;

  public EdgeTreatment topEdge;
  public EdgeTreatment rightEdge;
  public EdgeTreatment bottomEdge;
  public EdgeTreatment leftEdge;

  /**
   * Returns a builder with the corners of the given style. Unspecified corner sizes default to a
   * {@link FixedCornerSize} of zero.
   */
  public static ShapeAppearanceModel.Builder fromStyleRes(
      Context context, int defaultStyleResId, int defaultStyleOverlayResId) {
    return createFromStyle(
        context,
        defaultStyleResId,
        defaultStyleOverlayResId,
        new FixedCornerSize(0));
  }

  /**
   * Returns a builder with the corners of the style referenced by the given attributes.
   * Unspecified corner sizes default to a {@link FixedCornerSize} of zero.
   */
  public static ShapeAppearanceModel.Builder fromAttributes(
      Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    return createFromAttributes(
        context,
        attributeSet,
        defStyleAttr,
        defStyleRes,
        new FixedCornerSize(0));
  }

  /**
   * @param context The context.
   * @param defaultStyleResId The style resource id.
   * @param defaultStyleOverlayResId The overlay style resource id. If set, it is read from a
   *     context themed with defaultStyleResId.
   * @param defaultCornerSize The default corner size assigned to corners with unspecified cornerSize values.
   * @return A new {@link ShapeAppearanceModel.Builder} with the corners listed in the given
   *     style and having the default size defined by defaultCornerSize.
   */
  public static ShapeAppearanceModel.Builder createFromStyle(
      Context context, int defaultStyleResId, int defaultStyleOverlayResId, RectMeasurer defaultCornerSize) {
    // The overlay test must run before the next line reassigns defaultStyleResId. With an overlay,
    // the base style becomes the theme and attributes are read from the overlay.
    context = defaultStyleOverlayResId != 0 ? new ContextThemeWrapper(context, defaultStyleResId) : context;
    defaultStyleResId = defaultStyleOverlayResId != 0 ? defaultStyleOverlayResId : defaultStyleResId;

    TypedArray stylable =
        context.obtainStyledAttributes(defaultStyleResId, StyleableIds.ShapeAppearance);
    // The finally block recycles the array even when a read throws.
    try {
      // Each corner's family falls back to cornerFamily, which itself falls back to 0.
      int defaultCornerTreatmentId =
          stylable.getInt(StyleableIds.ShapeAppearance_cornerFamily, 0);
      int topLeftCornerTreatmentId =
          stylable.getInt(
              StyleableIds.ShapeAppearance_cornerFamilyTopLeft, defaultCornerTreatmentId);
      int topRightCornerTreatmentId =
          stylable.getInt(
              StyleableIds.ShapeAppearance_cornerFamilyTopRight, defaultCornerTreatmentId);
      int bottomRightCornerTreatmentId =
          stylable.getInt(
              StyleableIds.ShapeAppearance_cornerFamilyBottomRight, defaultCornerTreatmentId);
      int bottomLeftCornerTreatmentId =
          stylable.getInt(
              StyleableIds.ShapeAppearance_cornerFamilyBottomLeft, defaultCornerTreatmentId);

      // The general cornerSize replaces the passed default first, so any corner without its own
      // size takes it.
      defaultCornerSize =
          readCornerSize(stylable, StyleableIds.ShapeAppearance_cornerSize, defaultCornerSize);
      RectMeasurer topLeftCornerSize =
          readCornerSize(stylable, StyleableIds.ShapeAppearance_cornerSizeTopLeft, defaultCornerSize);
      RectMeasurer topRightCornerSize =
          readCornerSize(stylable, StyleableIds.ShapeAppearance_cornerSizeTopRight, defaultCornerSize);
      RectMeasurer bottomRightCornerSize =
          readCornerSize(stylable, StyleableIds.ShapeAppearance_cornerSizeBottomRight, defaultCornerSize);
      RectMeasurer bottomLeftCornerSize =
          readCornerSize(stylable, StyleableIds.ShapeAppearance_cornerSizeBottomLeft, defaultCornerSize);

      ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
      // Each corner takes the size of its treatment first, then the size read from the style.
      builder.topLeftCorner = Preconditions2.createCornerTreatment(topLeftCornerTreatmentId);
      float topLeftSizeValue = Builder.getCornerSizeValue(builder.topLeftCorner);
      // -1 marks a treatment with no size of its own.
      if (topLeftSizeValue != -1.0f) {
        builder.setTopLeftCornerSize(topLeftSizeValue);
      }
      builder.topLeftCornerSize = topLeftCornerSize;
      builder.topRightCorner = Preconditions2.createCornerTreatment(topRightCornerTreatmentId);
      float topRightSizeValue = Builder.getCornerSizeValue(builder.topRightCorner);
      if (topRightSizeValue != -1.0f) {
        builder.setTopRightCornerSize(topRightSizeValue);
      }
      builder.topRightCornerSize = topRightCornerSize;
      builder.bottomRightCorner = Preconditions2.createCornerTreatment(bottomRightCornerTreatmentId);
      float bottomRightSizeValue = Builder.getCornerSizeValue(builder.bottomRightCorner);
      if (bottomRightSizeValue != -1.0f) {
        builder.setBottomRightCornerSize(bottomRightSizeValue);
      }
      builder.bottomRightCornerSize = bottomRightCornerSize;
      builder.bottomLeftCorner = Preconditions2.createCornerTreatment(bottomLeftCornerTreatmentId);
      float bottomLeftSizeValue = Builder.getCornerSizeValue(builder.bottomLeftCorner);
      if (bottomLeftSizeValue != -1.0f) {
        builder.setBottomLeftCornerSize(bottomLeftSizeValue);
      }
      builder.bottomLeftCornerSize = bottomLeftCornerSize;
      return builder;
    } finally {
      // A TypedArray must be recycled after use so it returns to the shared pool.
      stylable.recycle();
    }
  }

  /**
   * Creates a new builder from the MaterialShape attributes.
   * @param context The context.
   * @param attributeSet The attribute set for the builder.
   * @param defStyleAttr Default style attribute.
   * @param defStyleRes Default style resource.
   * @param defStyle The default corner size.
   * @return A new {@link ShapeAppearanceModel.Builder}.
   */
  public static ShapeAppearanceModel.Builder createFromAttributes(
      Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, RectMeasurer defStyle) {
    // Only the two style references are read. defStyleAttr and defStyleRes supply them when the
    // attribute set does not.
    TypedArray materialStyle =
        context.obtainStyledAttributes(
            attributeSet,
            StyleableIds.MaterialShape,
            defStyleAttr,
            defStyleRes);
    // 0 means unset; with an unset overlay, the base style is read directly.
    int shapeAppearanceResId =
        materialStyle.getResourceId(StyleableIds.MaterialShape_shapeAppearance, 0);
    int shapeAppearanceOverlayResId =
        materialStyle.getResourceId(StyleableIds.MaterialShape_shapeAppearanceOverlay, 0);
    // Recycled before delegating, since createFromStyle opens its own array.
    materialStyle.recycle();
    return createFromStyle(
        context, shapeAppearanceResId, shapeAppearanceOverlayResId, defStyle);
  }

  /**
   * A dimension becomes a fixed pixel size and a fraction becomes a ratio. A missing value or any
   * other type keeps the default.
   */
  public static RectMeasurer readCornerSize(
      TypedArray popupSelection, int cornerSize, RectMeasurer defaultValue) {
    TypedValue cornerTypedValue = popupSelection.peekValue(cornerSize);
    if (cornerTypedValue == null) {
      return defaultValue;
    } else if (cornerTypedValue.type == TypedValue.TYPE_DIMENSION) {
      // Rounds to whole pixels, but any nonzero size stays at least 1: 0.2dp at density 2 is 0.4,
      // giving 1.
      return new FixedCornerSize(
          TypedValue.complexToDimensionPixelSize(
              cornerTypedValue.data, popupSelection.getResources().getDisplayMetrics()));
    } else if (cornerTypedValue.type == TypedValue.TYPE_FRACTION) {
      // getFraction with both bases 1 gives the raw value for both % and %p: 50% yields 0.5.
      return new RatioSize(cornerTypedValue.getFraction(1.0f, 1.0f));
    }
    return defaultValue;
  }

  /**
   * Copies references only, so treatment and size objects are shared with the builder.
   */
  public ShapeAppearanceModel(Builder builder, ConstructorTag tag) {
    this.topLeftCorner = builder.topLeftCorner;
    this.topRightCorner = builder.topRightCorner;
    this.bottomRightCorner = builder.bottomRightCorner;
    this.bottomLeftCorner = builder.bottomLeftCorner;
    this.topLeftCornerSize = builder.topLeftCornerSize;
    this.topRightCornerSize = builder.topRightCornerSize;
    this.bottomRightCornerSize = builder.bottomRightCornerSize;
    this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
    this.topEdge = builder.topEdge;
    this.rightEdge = builder.rightEdge;
    this.bottomEdge = builder.bottomEdge;
    this.leftEdge = builder.leftEdge;
  }

  /**
   * Same defaults as a new Builder: rounded corners of size zero and flat edges.
   */
  public ShapeAppearanceModel() {
    this.topLeftCorner = new RoundedCornerTreatment();
    this.topRightCorner = new RoundedCornerTreatment();
    this.bottomRightCorner = new RoundedCornerTreatment();
    this.bottomLeftCorner = new RoundedCornerTreatment();
    this.topLeftCornerSize = new FixedCornerSize(0);
    this.topRightCornerSize = new FixedCornerSize(0);
    this.bottomRightCornerSize = new FixedCornerSize(0);
    this.bottomLeftCornerSize = new FixedCornerSize(0);
    this.topEdge = new EdgeTreatment();
    this.rightEdge = new EdgeTreatment();
    this.bottomEdge = new EdgeTreatment();
    this.leftEdge = new EdgeTreatment();
  }

  /**
   * Returns true if all edges are flat, all corner sizes measured on the given bounds are equal
   * and all corners are rounded.
   */
  public boolean isRoundRect(RectF bounds) {
    // Compares exact classes, so an EdgeTreatment subclass never counts as flat.
    boolean isFlatEdgeAndVerticalSym =
        leftEdge.getClass().equals(EdgeTreatment.class)
            && rightEdge.getClass().equals(EdgeTreatment.class)
            && topEdge.getClass().equals(EdgeTreatment.class)
            && bottomEdge.getClass().equals(EdgeTreatment.class);

    // Sizes are measured on the given bounds, so ratio sizes are compared as pixels. Float
    // equality is exact.
    float cornerSize = topLeftCornerSize.measure(bounds);
    boolean isCornerSizeHorizontalAndVerticalSym =
        topRightCornerSize.measure(bounds) == cornerSize
            && bottomLeftCornerSize.measure(bounds) == cornerSize
            && bottomRightCornerSize.measure(bounds) == cornerSize;

    // Unlike the edge check, instanceof also accepts subclasses of RoundedCornerTreatment.
    boolean isRoundedCornerAndVerticallySym =
        topRightCorner instanceof RoundedCornerTreatment
            && topLeftCorner instanceof RoundedCornerTreatment
            && bottomRightCorner instanceof RoundedCornerTreatment
            && bottomLeftCorner instanceof RoundedCornerTreatment;

    return isFlatEdgeAndVerticalSym
        && isCornerSizeHorizontalAndVerticalSym
        && isRoundedCornerAndVerticallySym;
  }

  /** Returns a new {@link ShapeAppearanceModel} with all corner sizes set to the given size. */
  public ShapeAppearanceModel withCornerSize(float radiusSize) {
    // Only the sizes change; treatments and edges are shared with this model.
    return new Builder(this).setAllCornerSizes(radiusSize).build();
  }

  /**
   * Builder class for ShapeAppearanceModel.
   *
   * <p>By default all corners are rounded with a fixed size of zero and all edges are flat.
   */
  public static final class Builder {
    public EdgeTreatment bottomEdge;

    public TransformListener topLeftCorner;
    public TransformListener topRightCorner;
    public TransformListener bottomRightCorner;
    public TransformListener bottomLeftCorner;
    public RectMeasurer topLeftCornerSize;
    public RectMeasurer topRightCornerSize;
    public RectMeasurer bottomRightCornerSize;
    public RectMeasurer bottomLeftCornerSize;

    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment leftEdge;

    /** Create builder. All corner sizes are defaulted to size 0. */
    public Builder() {
      topLeftCorner = new RoundedCornerTreatment();
      topRightCorner = new RoundedCornerTreatment();
      bottomRightCorner = new RoundedCornerTreatment();
      bottomLeftCorner = new RoundedCornerTreatment();
      topLeftCornerSize = new FixedCornerSize(0);
      topRightCornerSize = new FixedCornerSize(0);
      bottomRightCornerSize = new FixedCornerSize(0);
      bottomLeftCornerSize = new FixedCornerSize(0);
      topEdge = new EdgeTreatment();
      rightEdge = new EdgeTreatment();
      bottomEdge = new EdgeTreatment();
      leftEdge = new EdgeTreatment();
    }

    /** Create builder from existing ShapeAppearanceModel. */
    public Builder(ShapeAppearanceModel shapeAppearanceModel) {
      // Shares the model's treatment, size and edge objects rather than copying them.
      this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
      this.topRightCorner = shapeAppearanceModel.topRightCorner;
      this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
      this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
      this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
      this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
      this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
      this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
      this.topEdge = shapeAppearanceModel.topEdge;
      this.rightEdge = shapeAppearanceModel.rightEdge;
      this.bottomEdge = shapeAppearanceModel.bottomEdge;
      this.leftEdge = shapeAppearanceModel.leftEdge;
    }

    /** Returns the size held by the corner treatment, or -1 if it has none. */
    public static float getCornerSizeValue(TransformListener cornerTreatment) {
      // ArcDrawer's lastAngle serves as its size. Any other treatment gives -1, which
      // createFromStyle skips.
      if (cornerTreatment instanceof RoundedCornerTreatment) {
        return ((RoundedCornerTreatment) cornerTreatment).size;
      } else {
        return cornerTreatment instanceof ArcDrawer ? ((ArcDrawer) cornerTreatment).lastAngle : -1.0F;
      }
    }

    /** Sets the top left corner to a fixed size. */
    public Builder setTopLeftCornerSize(float angle) {
      // Replaces any earlier size, ratio or fixed, with a fixed one.
      this.topLeftCornerSize = new FixedCornerSize(angle);
      return this;
    }

    /** Sets the top right corner to a fixed size. */
    public Builder setTopRightCornerSize(float angle) {
      this.topRightCornerSize = new FixedCornerSize(angle);
      return this;
    }

    /** Sets the bottom left corner to a fixed size. */
    public Builder setBottomLeftCornerSize(float angle) {
      this.bottomLeftCornerSize = new FixedCornerSize(angle);
      return this;
    }

    /** Sets the bottom right corner to a fixed size. */
    public Builder setBottomRightCornerSize(float angle) {
      this.bottomRightCornerSize = new FixedCornerSize(angle);
      return this;
    }

    /** Sets all corners to the given fixed size. */
    public Builder setAllCornerSizes(float angle) {
      // Each setter returns this, so all four corners change on the same builder.
      return setTopLeftCornerSize(angle)
          .setTopRightCornerSize(angle)
          .setBottomRightCornerSize(angle)
          .setBottomLeftCornerSize(angle);
    }

    /** Constructs the ShapeAppearanceModel. */
    public ShapeAppearanceModel build() {
      // Each call makes a new model; later builder changes do not reach models already built.
      return new ShapeAppearanceModel(this, null);
    }
  }
}
