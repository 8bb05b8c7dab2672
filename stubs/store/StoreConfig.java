/* Stand-in for the data transport's store settings. */
package store;

public final class StoreConfig {
    public final int batchSize;

    public StoreConfig(int batchSize) {
        this.batchSize = batchSize;
    }

    public int loadBatchSize() {
        return batchSize;
    }
}
