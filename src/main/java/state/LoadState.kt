package state

/** Where a load has got to. */
sealed class LoadState<out T> {
    object Loading : LoadState<Nothing>()

    object Error : LoadState<Nothing>()

    data class Success<T>(val data: T) : LoadState<T>()
}
