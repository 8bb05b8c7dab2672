/*
 * Stand-in for a library class known here only by its shrunk name q3.h.h: actions.TaskRunnable
 * (block 2) posts its step b(). The stand-in runs the step it is given.
 */
package q3;

public class h_2 {
    public static class h_3 {
        public final Runnable step;

        public h_3(Runnable step) {
            this.step = step;
        }

        public void b() {
            step.run();
        }
    }
}
