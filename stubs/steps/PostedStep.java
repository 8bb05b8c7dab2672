/*
 * Stand-in for a library's posted step: actions.TaskRunnable (block 2) runs it. The stand-in runs
 * the step it is given.
 */
package steps;

public class PostedStep {
    public final Runnable step;

    public PostedStep(Runnable step) {
        this.step = step;
    }

    public void run() {
        step.run();
    }
}
