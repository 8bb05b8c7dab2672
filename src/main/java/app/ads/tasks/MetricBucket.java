/*
 * Immutable value holding a name, min and max bounds, a percent and a count. It has value-based
 * equality and hashing, and its toString is built by ObjectHelper.ToStringBuilder.
 */
package app.ads.tasks;

import app.common.ObjectHelper;

import java.util.Arrays;

public final class MetricBucket {
    public final String name;
    public final double maxBound;
    public final double minBound;
    public final double percent;
    public final int count;

    public MetricBucket(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricBucket)) {
            return false;
        }
        MetricBucket bucket = (MetricBucket) obj;
        // Bounds are compared with ==, but percent uses Double.compare. So two NaN percents count
        // as equal, while 0.0 and -0.0 percents do not. The name is compared through
        // ObjectHelper.equal.
        return ObjectHelper.equal(this.name, bucket.name) && this.maxBound == bucket.maxBound && this.minBound == bucket.minBound && this.count == bucket.count && Double.compare(this.percent, bucket.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), this.count});
    }

    @Override
    public final String toString() {
        ObjectHelper.ToStringBuilder builder = new ObjectHelper.ToStringBuilder(this);
        builder.add("name", this.name);
        builder.add("minBound", this.minBound);
        builder.add("maxBound", this.maxBound);
        builder.add("percent", this.percent);
        builder.add("count", this.count);
        return builder.toString();
    }
}
