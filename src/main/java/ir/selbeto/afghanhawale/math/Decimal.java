package ir.selbeto.afghanhawale.math;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Immutable decimal number backed by BigDecimal, used for prices and wallet amounts so that they
 * are never rounded through double.
 */
public class Decimal implements Serializable {

    private final BigDecimal value;

    private Decimal(BigDecimal value) {
        this.value = value;
    }

    public static Decimal of(int value) {
        return new Decimal(BigDecimal.valueOf(value));
    }

    public static Decimal of(long value) {
        return new Decimal(BigDecimal.valueOf(value));
    }

    /**
     * Goes through the float's decimal text, so 0.1f is 0.1 and not its binary expansion.
     */
    public static Decimal of(float value) {
        return new Decimal(new BigDecimal(Float.toString(value)));
    }

    /**
     * Throws NumberFormatException when the text is not a number.
     */
    public static Decimal of(String value) {
        return new Decimal(new BigDecimal(value.trim()));
    }

    /**
     * Rounds half up to the given number of fraction digits, e.g. 10 / 3 at scale 2 is 3.33.
     * Throws ArithmeticException when the divisor is zero.
     */
    public Decimal divide(Decimal divisor, int scale) {
        return new Decimal(value.divide(divisor.value, scale, RoundingMode.HALF_UP));
    }

    public Decimal abs() {
        return new Decimal(value.abs());
    }

    public boolean isLessThan(Decimal other) {
        return value.compareTo(other.value) < 0;
    }

    public boolean isLessThan(int other) {
        return isLessThan(of(other));
    }

    public boolean isLessThan(float other) {
        return isLessThan(of(other));
    }

    public boolean isGreaterThan(int other) {
        return value.compareTo(BigDecimal.valueOf(other)) > 0;
    }

    public boolean isGreaterThanOrEqual(int other) {
        return value.compareTo(BigDecimal.valueOf(other)) >= 0;
    }

    public BigDecimal toBigDecimal() {
        return value;
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
