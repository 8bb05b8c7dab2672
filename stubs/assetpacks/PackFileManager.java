/* Stand-in for Play asset delivery's manager of installed pack files. */
package assetpacks;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class PackFileManager {
    public final Supplier<PackService> serviceProvider;
    public final PackStorage storage;
    public final Supplier<Executor> executorProvider;

    public PackFileManager(Supplier<PackService> serviceProvider, PackStorage storage, Supplier<Executor> executorProvider) {
        this.serviceProvider = serviceProvider;
        this.storage = storage;
        this.executorProvider = executorProvider;
    }
}
