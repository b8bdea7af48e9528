/*
 * Resolves a badge's display settings. The constructor starts from an incoming SavedState, or a
 * new one if none is given. It fills a fresh `state` from three sources in priority order: values
 * set in that saved state, attributes from an optional <badge> XML resource or the theme style,
 * and fixed defaults. The incoming object is kept as `savedState` with its unset fields still
 * unset. SavedState travels through a Parcel, so writeToParcel and the Parcel constructor must
 * handle fields in the same order.
 */
package app.core;

import com.ns.device.info.dashboard.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.util.Locale;


import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class BadgeState {
    /**
     * Radius in pixels from Badge_badgeRadius, falling back to the mtrl_badge_radius dimension
     * when the style leaves it out.
     */
    public final float radius;
    /**
     * The same SavedState object the constructor received or created, with resourceId possibly
     * overwritten; its null fields still mean "not set".
     */
    public final SavedState savedState;
    /**
     * Fully resolved values: the constructor gives every boxed field here a non-null value, so
     * readers need no fallback.
     */
    public final SavedState state;
    public final float widePadding;
    public final float withTextRadius;

    /**
     * Badge settings that can cross a Parcel; a null boxed field, or -2 in number and
     * maxCharacterCount, marks a value the BadgeState constructor must resolve.
     */
    public static final class SavedState implements Parcelable {
        /**
         * Rebuilds instances through the Parcel constructor, which reads fields back in the order
         * writeToParcel wrote them.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override // android.os.Parcelable.Creator
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        /**
         * Starts at 255; the BadgeState constructor also maps -2 here to 255.
         */
        public int alpha = 255;
        public Integer backgroundColor;
        public Integer badgeStyle;
        public Integer badgeTextColor;
        public CharSequence contentDescription;
        public int contentDescriptionRes;
        public int exceedContentDescriptionRes;
        public Integer extraPadding;
        public Integer gravity;
        public Integer horizontalOffset;
        public Integer horizontalOffsetWithText;
        public Locale locale;
        /**
         * -2 means unset; it is then resolved to Badge_maxCharacterCount, or 4 when the style has
         * none.
         */
        public int maxCharacterCount;
        /**
         * -2 means unset; it is then resolved to the style's Badge_number, or -1 when the style
         * has none.
         */
        public int number;
        public int resourceId;
        public Integer verticalOffset;
        public Integer verticalOffsetWithText;
        public Boolean visible;
        /** Extra offsets added to the badge's position, in pixels. */
        public Integer additionalHorizontalOffset = 0;
        public Integer additionalVerticalOffset = 0;

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            // Boxed fields go through writeSerializable so a null value survives the round trip.
            // Parcel reads are positional, so any change to this order must be mirrored in the
            // Parcel constructor. contentDescription is flattened with toString, so any spans are
            // dropped.
            parcel.writeInt(this.resourceId);
            parcel.writeSerializable(this.backgroundColor);
            parcel.writeSerializable(this.badgeTextColor);
            parcel.writeInt(this.alpha);
            parcel.writeInt(this.number);
            parcel.writeInt(this.maxCharacterCount);
            CharSequence charSequence = this.contentDescription;
            parcel.writeString(charSequence == null ? null : charSequence.toString());
            parcel.writeInt(this.contentDescriptionRes);
            parcel.writeSerializable(this.gravity);
            parcel.writeSerializable(this.horizontalOffset);
            parcel.writeSerializable(this.verticalOffset);
            parcel.writeSerializable(this.horizontalOffsetWithText);
            parcel.writeSerializable(this.verticalOffsetWithText);
            parcel.writeSerializable(this.extraPadding);
            parcel.writeSerializable(this.badgeStyle);
            parcel.writeSerializable(this.visible);
            parcel.writeSerializable(this.locale);
        }

        public SavedState() {
            this.maxCharacterCount = -2;
            this.number = -2;
            this.visible = Boolean.TRUE;
        }

        /**
         * Applies the same -2 and TRUE defaults as the no-argument constructor, then overwrites
         * each parceled field; the casts assume the data came from writeToParcel.
         */
        public SavedState(Parcel parcel) {
            this.maxCharacterCount = -2;
            this.number = -2;
            this.visible = Boolean.TRUE;
            this.resourceId = parcel.readInt();
            this.backgroundColor = (Integer) parcel.readSerializable();
            this.badgeTextColor = (Integer) parcel.readSerializable();
            this.alpha = parcel.readInt();
            this.number = parcel.readInt();
            this.maxCharacterCount = parcel.readInt();
            this.contentDescription = parcel.readString();
            this.contentDescriptionRes = parcel.readInt();
            this.gravity = (Integer) parcel.readSerializable();
            this.horizontalOffset = (Integer) parcel.readSerializable();
            this.verticalOffset = (Integer) parcel.readSerializable();
            this.horizontalOffsetWithText = (Integer) parcel.readSerializable();
            this.verticalOffsetWithText = (Integer) parcel.readSerializable();
            this.extraPadding = (Integer) parcel.readSerializable();
            this.badgeStyle = (Integer) parcel.readSerializable();
            this.visible = (Boolean) parcel.readSerializable();
            this.locale = (Locale) parcel.readSerializable();
        }
    }

    /**
     * Each setting is taken from savedState if set, otherwise from the style, otherwise from a
     * built-in default. For example, a savedState with number -2 and a style defining Badge_number
     * 5 gives state.number 5; without that attribute it gives -1.
     */
    public BadgeState(Context context, int badgeResId, int defStyleAttr, int defStyleRes, SavedState savedState) {
        SavedState currentState = new SavedState();
        this.state = currentState;
        // A null argument becomes a new SavedState, so the reads below never need to null-check
        // the object itself.
        savedState = savedState == null ? new SavedState() : savedState;
        // A nonzero badgeResId overrides the stored resource id, and the write lands in the
        // caller's own SavedState object.
        if (badgeResId != 0) {
            savedState.resourceId = badgeResId;
        }
        int resourceId = savedState.resourceId;
        AttributeSet attributeSet;
        int styleAttribute;
        // With a resource id, the XML must start with a <badge> element; its attributes and its
        // style attribute then drive the styled lookup.
        if (resourceId != 0) {
            try {
                XmlPullParser parser = context.getResources().getXml(resourceId);
                int type;
                // Advance to the first start tag or the end of the document.
                do {
                    type = parser.next();
                } while (type != 2 && type != 1);
                // Hitting END_DOCUMENT (1) before any START_TAG (2) means the resource has no
                // element at all.
                if (type != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                if (!TextUtils.equals(parser.getName(), "badge")) {
                    throw new XmlPullParserException("Must have a <badge> start tag");
                }
                attributeSet = Xml.asAttributeSet(parser);
            } catch (XmlPullParserException | IOException e) {
                // Any parse or I/O failure is rethrown as Resources.NotFoundException carrying the
                // id in hex, with the original exception kept as the cause.
                Resources.NotFoundException notFoundException = new Resources.NotFoundException(StringUtil.builder("Can't load badge resource ID #0x")
                        .append(Integer.toHexString(resourceId)).toString());
                notFoundException.initCause(e);
                throw notFoundException;
            }
            styleAttribute = attributeSet.getStyleAttribute();
        } else {
            attributeSet = null;
            styleAttribute = 0;
        }
        // A style attribute on the <badge> tag takes precedence over the defStyleRes argument.
        int styleRes = styleAttribute == 0 ? defStyleRes : styleAttribute;
        TypedArray attributesFromStyle = ThemeEnforcer.obtainStyledAttributes(context, attributeSet, R.styleable.Badge, defStyleAttr, styleRes);
        Resources resources = context.getResources();
        // The three dimensions are read as pixel sizes and fall back to library dimens when the
        // style omits them.
        this.radius = attributesFromStyle.getDimensionPixelSize(R.styleable.Badge_badgeRadius, resources.getDimensionPixelSize(R.dimen.mtrl_badge_radius));
        this.widePadding = attributesFromStyle.getDimensionPixelSize(R.styleable.Badge_badgeWidePadding, resources.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding));
        this.withTextRadius = attributesFromStyle.getDimensionPixelSize(R.styleable.Badge_badgeWithTextRadius, resources.getDimensionPixelSize(R.dimen.mtrl_badge_with_text_radius));
        int alpha = savedState.alpha;
        // -2 is treated as unset and becomes 255.
        currentState.alpha = alpha == -2 ? 255 : alpha;
        CharSequence contentDescription = savedState.contentDescription;
        // A null description falls back to the numberless-description string.
        currentState.contentDescription = contentDescription == null ? context.getString(R.string.mtrl_badge_numberless_content_description) : contentDescription;
        int contentDescriptionRes = savedState.contentDescriptionRes;
        currentState.contentDescriptionRes = contentDescriptionRes == 0 ? R.plurals.mtrl_badge_content_description : contentDescriptionRes;
        int exceedContentDescriptionRes = savedState.exceedContentDescriptionRes;
        currentState.exceedContentDescriptionRes = exceedContentDescriptionRes == 0 ? R.string.mtrl_exceed_max_badge_number_content_description : exceedContentDescriptionRes;
        Boolean visible = savedState.visible;
        // Only an explicit FALSE hides the badge; a null value counts as visible.
        currentState.visible = visible == null || visible.booleanValue();
        int maxCharacterCount = savedState.maxCharacterCount;
        // Example: a saved value of -2 with no style attribute gives a limit of 4 characters.
        currentState.maxCharacterCount = maxCharacterCount == -2 ? attributesFromStyle.getInt(R.styleable.Badge_maxCharacterCount, 4) : maxCharacterCount;
        int number = savedState.number;
        if (number != -2) {
            currentState.number = number;
        } else if (attributesFromStyle.hasValue(R.styleable.Badge_number)) {
            currentState.number = attributesFromStyle.getInt(R.styleable.Badge_number, 0);
        } else {
            // Neither saved nor styled: the number becomes -1, which is distinct from the -2 unset
            // marker.
            currentState.number = -1;
        }
        Integer backgroundColor = savedState.backgroundColor;
        // Only the default color of the styled ColorStateList is kept; any per-state colors are
        // discarded.
        this.state.backgroundColor = Integer.valueOf(backgroundColor == null ? MaterialResources.getColorStateList(context, attributesFromStyle, R.styleable.Badge_backgroundColor).getDefaultColor() : backgroundColor.intValue());
        Integer badgeTextColor = savedState.badgeTextColor;
        // The text color is taken, in order, from savedState, then the Badge_badgeTextColor
        // attribute, then the badge text appearance style.
        if (badgeTextColor != null) {
            this.state.badgeTextColor = badgeTextColor;
        } else if (attributesFromStyle.hasValue(R.styleable.Badge_badgeTextColor)) {
            this.state.badgeTextColor = Integer.valueOf(MaterialResources.getColorStateList(context, attributesFromStyle, R.styleable.Badge_badgeTextColor).getDefaultColor());
        } else {
            // Reads the badge text appearance; only its text color is kept.
            int textAppearanceRes = R.style.TextAppearance_MaterialComponents_Badge;
            TypedArray textAppearance = context.obtainStyledAttributes(textAppearanceRes, R.styleable.TextAppearance);
            textAppearance.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
            ColorStateList textColor = MaterialResources.getColorStateList(context, textAppearance, R.styleable.TextAppearance_android_textColor);
            MaterialResources.getColorStateList(context, textAppearance, R.styleable.TextAppearance_android_textColorHint);
            MaterialResources.getColorStateList(context, textAppearance, R.styleable.TextAppearance_android_textColorLink);
            textAppearance.getInt(R.styleable.TextAppearance_android_textStyle, 0);
            textAppearance.getInt(R.styleable.TextAppearance_android_typeface, 1);
            int fontFamilyIndex = R.styleable.TextAppearance_fontFamily;
            if (!textAppearance.hasValue(fontFamilyIndex)) {
                fontFamilyIndex = R.styleable.TextAppearance_android_fontFamily;
            }
            textAppearance.getResourceId(fontFamilyIndex, 0);
            textAppearance.getString(fontFamilyIndex);
            textAppearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
            MaterialResources.getColorStateList(context, textAppearance, R.styleable.TextAppearance_android_shadowColor);
            textAppearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
            textAppearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
            textAppearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
            // Both typed arrays are recycled before the color is stored, so nothing reads them
            // after release.
            textAppearance.recycle();
            TypedArray materialTextAppearance = context.obtainStyledAttributes(textAppearanceRes, R.styleable.MaterialTextAppearance);
            materialTextAppearance.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
            materialTextAppearance.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
            materialTextAppearance.recycle();
            this.state.badgeTextColor = Integer.valueOf(textColor.getDefaultColor());
        }
        Integer gravity = savedState.gravity;
        // 8388661 is Gravity.TOP | Gravity.END.
        this.state.gravity = Integer.valueOf(gravity == null ? attributesFromStyle.getInt(R.styleable.Badge_badgeGravity, 8388661) : gravity.intValue());
        Integer horizontalOffset = savedState.horizontalOffset;
        // A missing offset attribute gives 0 pixels.
        this.state.horizontalOffset = Integer.valueOf(horizontalOffset == null ? attributesFromStyle.getDimensionPixelOffset(R.styleable.Badge_horizontalOffset, 0) : horizontalOffset.intValue());
        Integer verticalOffset = savedState.verticalOffset;
        this.state.verticalOffset = Integer.valueOf(verticalOffset == null ? attributesFromStyle.getDimensionPixelOffset(R.styleable.Badge_verticalOffset, 0) : verticalOffset.intValue());
        Integer horizontalOffsetWithText = savedState.horizontalOffsetWithText;
        // The with-text offsets default to the plain offsets already resolved above, so these
        // lines must run after them. For example, horizontalOffset 8 with no with-text attribute
        // gives 8.
        this.state.horizontalOffsetWithText = Integer.valueOf(horizontalOffsetWithText == null ? attributesFromStyle.getDimensionPixelOffset(R.styleable.Badge_horizontalOffsetWithText, this.state.horizontalOffset.intValue()) : horizontalOffsetWithText.intValue());
        Integer verticalOffsetWithText = savedState.verticalOffsetWithText;
        this.state.verticalOffsetWithText = Integer.valueOf(verticalOffsetWithText == null ? attributesFromStyle.getDimensionPixelOffset(R.styleable.Badge_verticalOffsetWithText, this.state.verticalOffset.intValue()) : verticalOffsetWithText.intValue());
        Integer extraPadding = savedState.extraPadding;
        // extraPadding and badgeStyle are never read from the style; an unset value becomes 0.
        this.state.extraPadding = Integer.valueOf(extraPadding == null ? 0 : extraPadding.intValue());
        Integer badgeStyle = savedState.badgeStyle;
        this.state.badgeStyle = Integer.valueOf(badgeStyle == null ? 0 : badgeStyle.intValue());
        // Recycled only after the last read from attributesFromStyle.
        attributesFromStyle.recycle();
        Locale locale = savedState.locale;
        if (locale == null) {
            // On API 24 and later the FORMAT-category default locale is used; older versions use
            // the general default.
            this.state.locale = Build.VERSION.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.FORMAT) : Locale.getDefault();
        } else {
            this.state.locale = locale;
        }
        // Keeps the caller's object, or the new one, including any resourceId written above.
        this.savedState = savedState;
    }
}
