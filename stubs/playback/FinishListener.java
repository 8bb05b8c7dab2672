/* Stand-in for the media engine's marker of a listener of playback finishing. */
package playback;

public interface FinishListener {
}
