/*
 * Formats floats with digit grouping and a fixed number of decimal places, using a DecimalFormat
 * pattern built once in the constructor.
 */
package app.core;

import java.text.DecimalFormat;

public class DecimalFormatter extends ValueFormatter {

    public DecimalFormat format;

    public int decimalPlaces;

    public DecimalFormatter(int decimalPlaces) {

        this.decimalPlaces = decimalPlaces;

        StringBuffer b = new StringBuffer();
        for (int i = 0; i < decimalPlaces; i++) {

            // For 2 places the suffix is ".00", giving "###,###,###,##0.00", so 1234.5 prints as
            // 1,234.50 in an English locale; 0 or fewer places add no fraction.
            if (i == 0) b.append(".");

            b.append("0");
        }

        String format = StringUtil.newBuilder("###,###,###,##0").append(b.toString()).toString();

        this.format = new DecimalFormat(format);
    }

    @Override
    public String formatValue(float value) {

        return format.format(value);
    }
}
