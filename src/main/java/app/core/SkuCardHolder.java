/*
 * Binds one product card's views. The constructor checks its three arguments for null, looks up
 * six child views under root, checks each one for null and casts it to its widget type. It then
 * tags the card with this holder. parseDays is a separate static helper that turns a
 * three-character period string into a number of days.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

public final class SkuCardHolder {
    public final ViewGroup root;
    public final ProductItem presenter;
    public final String sku;
    public final MaterialCardView card;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView discountView;
    public final TextView pricePerMonthView;

    public SkuCardHolder(ViewGroup root, ProductItem presenter, String sku) {
        Preconditions3.checkNotNull(root, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Preconditions3.checkNotNull(presenter, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Preconditions3.checkNotNull(sku, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.root = root;
        this.presenter = presenter;
        this.sku = sku;

        // Each lookup is checked before its cast, so a layout missing one of these ids is caught
        // at construction rather than on first use.
        View cardView = this.root.findViewById(R.id.gx);

        Preconditions3.checkNotNullValue(cardView, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The cast throws ClassCastException if the view with this id is not a MaterialCardView;
        // the TextView casts below work the same way.
        this.card = (MaterialCardView) cardView;

        View subtitle = this.root.findViewById(R.id.a0d);

        Preconditions3.checkNotNullValue(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.subtitleView = (TextView) subtitle;

        View title = this.root.findViewById(R.id.sku_title);

        Preconditions3.checkNotNullValue(title, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.titleView = (TextView) title;

        View price = this.root.findViewById(R.id.sku_price);

        Preconditions3.checkNotNullValue(price, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.priceView = (TextView) price;

        View discount = this.root.findViewById(R.id.pb);

        Preconditions3.checkNotNullValue(discount, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.discountView = (TextView) discount;

        View monthly = this.root.findViewById(R.id.sku_price_per_month);

        Preconditions3.checkNotNullValue(monthly, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.pricePerMonthView = (TextView) monthly;
        // Storing the holder as the card's tag lets code that has only the card view get back
        // these fields through getTag.
        this.card.setTag(this);
    }

    /**
     * Accepts exactly three characters: 'P', one digit, then a unit M, Y, W or D. Any other input,
     * including longer strings, yields -1.
     */
    public static final int parseDays(String period) {
        boolean hasExpectedLength;

        Preconditions3.checkNotNull(period, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (period.length() == 3) {
            hasExpectedLength = true;
        } else {
            hasExpectedLength = false;
        }

        if (!hasExpectedLength) {
            period = null;
        }

        if (period == null)
            return -1;

        char ch0 = period.charAt(0);

        if (ch0 != 'P')
            return -1;

        // The unit chain maps M to 30, Y to 365, W to 7 and D to 1 days. Any other unit returns -1
        // before the digit is read.
        int daysPerUnit = 30;
        char ch2 = period.charAt(2);

        if (ch2 == 'M') {
        } else {
            daysPerUnit = 365;
            if (ch2 == 'Y') {
            } else {
                daysPerUnit = 7;
                if (ch2 == 'W') {
                } else {
                    if (ch2 != 'D') {
                        return -1;
                    }

                    daysPerUnit = 1;
                }
            }
        }

        if (!Character.isDigit(period.charAt(1)))
            return -1;

        // Only one digit is read, so results run from 0 to 9 units. For example, P3M gives 3 * 30
        // = 90, P2W gives 14, and P12M fails the length check.
        return Integer.parseInt(String.valueOf(period.charAt(1))) * daysPerUnit;
    }
}
