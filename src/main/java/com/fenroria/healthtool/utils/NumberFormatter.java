/*
 * Formats a float as a whole number. "###" rounds half-even, so 2.5 gives "2" and 3.5 gives "4".
 */
package com.fenroria.healthtool.utils;

import java.text.DecimalFormat;

public class NumberFormatter {
    public static String formatWhole(float num) {
        if (num == 0) {
            return "0";
        }
        return new DecimalFormat("###").format(num);
    }
}
