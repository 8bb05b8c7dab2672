/* Stand-in for the Mobile Ads SDK's queue and the consumer that drains it. */
package adsupport;

import java.util.Queue;
import java.util.function.Consumer;

public final class QueueDrainer<T> {
    public final Queue<T> queue;
    public final Consumer<T> consumer;

    public QueueDrainer(Queue<T> queue, Consumer<T> consumer) {
        this.queue = queue;
        this.consumer = consumer;
    }
}
