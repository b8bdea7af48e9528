package app.core;

import java.text.DecimalFormat;

public class FloatFormatter extends ValueFormatter {
    public DecimalFormat mFormat;

    /**Formats values as rounded floats with fixed number of decimal places.
     * @param decimals number of decimal places for values
     */
    public FloatFormatter(int decimals) {
        setDecimalPlaces(decimals);
    }

    @Override public String formatValue(float value) {
        return mFormat.format(value);
    }

    /**Set number of decimal places of formatted values.
     * @param decimals number of decimal places
     */
    public void setDecimalPlaces(int decimals) {
        StringBuffer b = new StringBuffer();
        // Builds the fraction suffix, so 2 gives ".00". A count of 0 or less adds nothing, and
        // values then round to whole numbers.
        for (int i = 0; i < decimals; i++) {
            if (0 == i) b.append(".");
            b.append("0");
        }
        mFormat = new DecimalFormat(Messages.createPattern("###,###,###,##0").append(b.toString()).toString());
    }

}
