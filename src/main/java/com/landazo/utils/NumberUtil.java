/*
 * Formats numeric strings and doubles for display, choosing a DecimalFormat pattern by
 * CommaFormat; every overload ends in addComma(String, CommaFormat, RoundingMode). Empty or
 * unparsable input yields "0" for the two _MAX formats and "0.00" for the rest.
 */
package com.landazo.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数据处理工具
 */
public class NumberUtil {

    /**
     * True when BigDecimal accepts the text, e.g. "1e3" or "-0.5"; null, "" and " 1" give false.
     */
    public static boolean isNum(String value) {
        try {
            new BigDecimal(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public enum CommaFormat {
        DECIMAL_INT, DECIMAL_NONE, DECIMAL_ONE, DECIMAL_TWO, DECIMAL_TWO_MAX, DECIMAL_FOUR, DECIMAL_TWO_NUMBER_MAX, DECIMAL_TWO_NUMBER
    }

    /**
     * 千分位格式化显示
     * 如：12345647.856  ==> 12,345,647.85
     *
     * @param valuestr   待格式化数值
     * @param formatType 格式化类型，详见 NumberUtil#CommaFormat
     */

    public static String addComma(String valuestr, CommaFormat formatType, RoundingMode roundingMode) {
        if (!TextUtils.isEmpty(valuestr)) {
            try {
                String value;
                if (formatType == CommaFormat.DECIMAL_INT) {
                    // Truncates toward zero with no grouping and ignores roundingMode, e.g. "12.9"
                    // gives "12".
                    value = String.valueOf(new BigDecimal(Double.valueOf(valuestr)).intValue());
                    return value;
                }
                DecimalFormat decimalFormat;
                switch (formatType) {
                    case DECIMAL_ONE:
                        decimalFormat = new DecimalFormat(",###,##0.0");
                        break;
                    case DECIMAL_TWO:
                        decimalFormat = new DecimalFormat(",###,##0.00");
                        break;
                    case DECIMAL_TWO_NUMBER:
                        decimalFormat = new DecimalFormat("######.00");
                        break;
                    case DECIMAL_TWO_MAX:
                        decimalFormat = new DecimalFormat(",###,###.##");
                        break;
                    case DECIMAL_TWO_NUMBER_MAX:
                        decimalFormat = new DecimalFormat("######.##");
                        break;
                    case DECIMAL_FOUR:
                        decimalFormat = new DecimalFormat(",###,##0.0000");
                        break;
                    default:
                        // DECIMAL_NONE lands here: a grouped integer with no fraction, e.g. 1234.5
                        // rounded DOWN gives "1,234".
                        decimalFormat = new DecimalFormat(",###,###");
                        break;
                }
                decimalFormat.setRoundingMode(roundingMode);
                // Spaces and commas are stripped first, so "12,345.678" with DECIMAL_TWO and DOWN
                // gives "12,345.67".
                value = decimalFormat.format(new BigDecimal(valuestr.replaceAll(" ", "").replaceAll(",", "")));
                return value;
            } catch (Exception e) {
            }
        }
        if (formatType == CommaFormat.DECIMAL_TWO_MAX || formatType == CommaFormat.DECIMAL_TWO_NUMBER_MAX) {
            return "0";
        }
        return "0.00";
    }

    /**
     * 格式化为最多两位小数的价格
     *
     * @param price     价格
     */
    public static String formatPrice(double price) {
        // Example: 19.999 gives "19.99" and 20.0 gives "20", since ## drops zero decimals and the
        // rounding is DOWN.
        return addComma(price, NumberUtil.CommaFormat.DECIMAL_TWO_MAX);
    }

    public static String addComma(double value, CommaFormat formatType, RoundingMode roundingMode) {
        // String.valueOf may give scientific form such as "1.0E7"; BigDecimal parses it, so
        // DECIMAL_TWO_MAX still yields "10,000,000".
        return addComma(String.valueOf(value), formatType, roundingMode);
    }

    public static String addComma(double value, CommaFormat formatType) {
        return addComma(String.valueOf(value), formatType, RoundingMode.DOWN);
    }

    public static String addComma(String value, CommaFormat formatType) {
        // valueOf(1) maps the legacy BigDecimal.ROUND_DOWN constant, so this uses
        // RoundingMode.DOWN like the double overload.
        return addComma(value, formatType, RoundingMode.valueOf(1));
    }

}
