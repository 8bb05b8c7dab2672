/*
 * Checks that SplitCompatThreadFactory returns an unstarted thread named
 * SplitCompatBackgroundThread that runs the given task. join makes the flag visible to the test
 * thread.
 */
package app.threading;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class SplitCompatThreadFactoryTest {

    @Test
    public void threadRunsTaskUnderFixedName() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        Thread thread = new SplitCompatThreadFactory().newThread(() -> ran.set(true));
        thread.start();
        thread.join();

        assertEquals("SplitCompatBackgroundThread", thread.getName());
        assertEquals(true, ran.get());
    }
}
