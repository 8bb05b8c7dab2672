package app.ads.tasks;

/**
 * The app's ad settings, as the ad services hand them out.
 */
public interface AdSettings {
}
