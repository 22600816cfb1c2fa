/*
 * Checks how AppUtils splits a millisecond span into countdown parts and formats timestamps, using
 * fixed values whose results are known.
 */
package app.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The countdown and date rules that the promotion and order screens show. */
public class AppUtilsTest {
    @Test
    public void countdownPartsAreDaysThenPaddedHoursMinutesSeconds() {
        // ((24 + 1) × 60 + 1) × 60,000 + 1,000 = 90,061,000 ms, which is one day, one hour, one
        // minute and one second.
        long oneDayOneHourOneMinuteOneSecond = ((24 + 1) * 60 + 1) * 60_000L + 1000;
        assertArrayEquals(new String[]{"1", "01", "01", "01"}, AppUtils.toTimeParts(oneDayOneHourOneMinuteOneSecond));
        // A negative span gives the parts of its absolute value: 86,399,000 ms is 0 days and
        // 23:59:59.
        assertArrayEquals(new String[]{"0", "23", "59", "59"}, AppUtils.toTimeParts(-(24 * 3600_000L - 1000)));
        assertArrayEquals(new String[]{"12", "10", "00", "09"}, AppUtils.toTimeParts(12 * 86_400_000L + 10 * 3600_000L + 9_000L));
    }

    @Test
    public void zeroTimestampShowsADash() {
        assertEquals("-", AppUtils.formatTimestamp(0, "yyyy-MM-dd"));
        // Only the length is asserted, so the check does not depend on the time zone the test runs
        // in.
        assertEquals(10, AppUtils.formatDate(1_700_000_000_000L).length());
    }
}
