/*
 * Tests the pure rules beneath prices, date filters and the crypto screen: Decimal division and
 * comparisons, Gregorian to Persian calendar conversion, and USDT address checks. None of them
 * need Android or the server, so the class runs as a plain JUnit test.
 */
package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ir.selbeto.afghanhawale.datetime.PersianCalendar;
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.utils.CryptCurrencyUtils;

import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The number, calendar and address rules that prices, date filters and the crypto product rest on.
 */
public class CoreRulesTest {

    @Test
    public void decimalDividesWithHalfUpRoundingAndCompares() {
        // Division keeps the requested scale. 10/3 gives 3.333…, cut to 3.33, and 2/3 gives
        // 0.666…, which rounds up to 0.67.
        assertEquals("3.33", Decimal.of(10).divide(Decimal.of(3), 2).toString());
        assertEquals("0.67", Decimal.of(2).divide(Decimal.of("3"), 2).toString());
        // 1000/80 is exactly 12.5, yet it prints as 12.50 because the scale is kept.
        assertEquals("12.50", Decimal.of(1000L).divide(Decimal.of(80f), 2).toString());
        // A float is read as its shortest decimal text, so 0.1f gives 0.1 with no binary tail.
        assertEquals("0.1", Decimal.of(0.1f).toString());
        assertEquals("5", Decimal.of(-5).abs().toString());
        assertTrue(Decimal.of("9.99").isLessThan(Decimal.of(10)));
        // The comparisons are strict. Equal values are neither less nor greater, which the
        // greater-or-equal check then covers.
        assertFalse(Decimal.of(10).isLessThan(10));
        assertTrue(Decimal.of("-0.01").isLessThan(0));
        assertTrue(Decimal.of("0.01").isGreaterThan(0));
        assertFalse(Decimal.of(0).isGreaterThan(0));
        assertTrue(Decimal.of(0).isGreaterThanOrEqual(0));
        assertTrue(Decimal.of("2.5").isLessThan(2.6f));
    }

    @Test
    public void persianCalendarReadsNowruzAndMonthEnds() {
        // Persian months are zero-based in the getters: 0 is the first month and 11 the last.
        assertPersian(2024, 3, 20, 1403, 0, 1);
        assertPersian(2021, 3, 21, 1400, 0, 1);
        assertPersian(2021, 3, 20, 1399, 11, 30); // 1399 is a leap year: Esfand has 30 days
        assertPersian(2024, 9, 22, 1403, 6, 1);   // Mehr, the first 30-day month
        // The day before the seventh month starts is the 31st of month index 5, so the first six
        // months have 31 days.
        assertPersian(2024, 9, 21, 1403, 5, 31);
        PersianCalendar calendar = new PersianCalendar();
        // Takes a zero-based Gregorian month: 2 is March, and 20 March 2024 is 1403/01/01.
        calendar.set(2024, 2, 20, 9, 5);
        // The short form prints the month one-based with zero padding, and the time as two-digit
        // hours and minutes.
        assertEquals("1403/01/01 09:05", calendar.getPersianShortDateTime());
    }

    private static void assertPersian(int year, int month, int day, int pYear, int pMonth, int pDay) {
        PersianCalendar calendar = new PersianCalendar();
        // Takes a one-based month, as a date is written, and converts it to GregorianCalendar's
        // zero-based month.
        calendar.setTime(new GregorianCalendar(year, month - 1, day).getTime());
        assertEquals(pYear, calendar.getPersianYear());
        assertEquals(pMonth, calendar.getPersianMonth());
        assertEquals(pDay, calendar.getPersianDay());
    }

    @Test
    public void usdtAddressIsCheckedByItsNetwork() {
        // An 0x address with 40 hex digits passes, and one with 39 fails.
        assertTrue(CryptCurrencyUtils.isValidUSDTAddress("0x52908400098527886E0F7030069857D2E4169EE7"));
        assertFalse(CryptCurrencyUtils.isValidUSDTAddress("0x52908400098527886E0F7030069857D2E4169EE"));
        assertTrue(CryptCurrencyUtils.isValidUSDTAddress("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"));
        // Changing only the last character fails, so the check goes beyond the character set.
        assertFalse(CryptCurrencyUtils.isValidUSDTAddress("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6u"));
        // 0 is not in the Base58 alphabet, so the address fails on that character alone.
        assertFalse(CryptCurrencyUtils.isValidUSDTAddress("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj0t"));
        assertTrue(CryptCurrencyUtils.isValidUSDTAddress("EQCD39VS5jcptHL8vMjEXrzGaRcCVYto7HUn4bpAOg8xqB2N"));
        // The 48-character form also fails when only its last character changes.
        assertFalse(CryptCurrencyUtils.isValidUSDTAddress("EQCD39VS5jcptHL8vMjEXrzGaRcCVYto7HUn4bpAOg8xqB2M"));
        // The raw form is a number, a colon and 64 hex digits. With 1 in place of 0 before the
        // colon, the same hex fails.
        assertTrue(CryptCurrencyUtils.isValidUSDTAddress("0:83dfd552e63729b472fcbcc8c45ebcc6691702558b68ec7527e1ba403a0f31a8"));
        assertFalse(CryptCurrencyUtils.isValidUSDTAddress("1:83dfd552e63729b472fcbcc8c45ebcc6691702558b68ec7527e1ba403a0f31a8"));
        assertFalse(CryptCurrencyUtils.isValidUSDTAddress(""));
    }
}
