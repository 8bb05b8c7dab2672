/*
 * Callback for presentation-display changes; the route info arrives untyped, as Object.
 */
package actions;

public interface RouteDisplayListener extends DisplayTarget{
    void onDisplayChanged(Object info);
}
