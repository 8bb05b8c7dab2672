/*
 * Checks MetricBucket's equality, hash and text form, and shows that equality treats a NaN percent
 * differently from a NaN bound.
 */
package app.ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class MetricBucketTest {

    @Test
    public void nanPercentEqualsButNanBoundDoesNot() {
        MetricBucket nanPercent = new MetricBucket("load", 0, 10, Double.NaN, 3);
        assertEquals(nanPercent, new MetricBucket("load", 0, 10, Double.NaN, 3));
        assertEquals(nanPercent.hashCode(), new MetricBucket("load", 0, 10, Double.NaN, 3).hashCode());

        // A NaN percent still matched above, but a NaN minBound makes two buckets built from
        // identical arguments unequal.
        MetricBucket nanBound = new MetricBucket("load", Double.NaN, 10, 0.5, 3);
        assertNotEquals(nanBound, new MetricBucket("load", Double.NaN, 10, 0.5, 3));
        // Even with the matching NaN percent, a count of 4 instead of 3 is enough to break
        // equality.
        assertNotEquals(nanPercent, new MetricBucket("load", 0, 10, Double.NaN, 4));
    }

    @Test
    public void textListsFieldsInOrder() {
        assertEquals("MetricBucket{name=load, minBound=0.0, maxBound=10.0, percent=0.5, count=3}",
                new MetricBucket("load", 0, 10, 0.5, 3).toString());
    }
}
