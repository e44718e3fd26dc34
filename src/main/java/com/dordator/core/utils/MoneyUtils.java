/*
 * Does arithmetic on doubles by converting each one through BigDecimal.valueOf, which uses the
 * double's shortest decimal string, then converts the result back to double. Formatting takes the
 * same route.
 */
package com.dordator.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额计算（BigDecimal，避免浮点误差）与显示（保留两位小数）
 */
public class MoneyUtils {

    private MoneyUtils() {
    }

    public static double multiply(double a, double b) {
        // For example, 0.1 × 3 gives exactly 0.3 here, where plain double multiplication gives
        // 0.30000000000000004.
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * a / b，保留 scale 位小数（四舍五入）
     */
    public static double divide(double a, double b, int scale) {
        // b must not be zero, or BigDecimal.divide throws ArithmeticException. For example,
        // divide(10, 3, 2) gives 3.33.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 同 {@link #divide}：如定金 = 总价 / 10，保留两位
     */
    public static double round(double a, double b, int scale) {
        return divide(a, b, scale);
    }

    /**
     * 两位小数，如 450 显示为 "450.00"
     */
    public static String formatMoney(double money) {
        // Rounding half-up to two places happens before DecimalFormat sees the value, so 2.675
        // becomes "2.68". DecimalFormat's own half-even rounding is then left with nothing to
        // round.
        return new DecimalFormat("0.00").format(BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP));
    }

    public static String format(double money) {
        return formatMoney(money);
    }
}
