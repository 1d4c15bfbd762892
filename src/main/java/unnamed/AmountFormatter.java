package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Money with "," between thousands and the given number of decimals, for example 1500000 with 0
 * decimals gives "1,500,000".
 */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static String format(BigDecimal amount, int decimals) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount);
    }

    /** The amount as the server sends it, as text, with no decimals. */
    public static String format(String amount) {
        return format(new BigDecimal(amount), 0);
    }
}
