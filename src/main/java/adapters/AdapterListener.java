package adapters;

/**
 * Listener of a custom event ad adapter.
 */
public interface AdapterListener {
}
