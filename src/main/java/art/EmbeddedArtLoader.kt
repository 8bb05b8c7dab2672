/*
 * Glide model loader for EmbeddedArt: buildLoadData pairs a cache key with a Fetcher, and the
 * Fetcher reads the picture bytes from the audio file's metadata through MediaMetadataRetriever
 * and hands them to Glide as a stream. The Factory is what GeneratedAppGlideModuleImpl registers,
 * and Glide calls its build to get a loader.
 */
package art

import android.media.MediaMetadataRetriever

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/** Reads [EmbeddedArt] out of its audio file for Glide. */
class EmbeddedArtLoader : ModelLoader<EmbeddedArt, InputStream> {

    /**
     * ObjectKey uses the data class's equals, so two models with the same path share a cache key;
     * width and height are ignored, and the whole embedded picture is read.
     */
    override fun buildLoadData(model: EmbeddedArt, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

    /**
     * Accepts every EmbeddedArt.
     */
    override fun handles(model: EmbeddedArt): Boolean = true

    class Fetcher(private val model: EmbeddedArt) : DataFetcher<InputStream> {

        /**
         * Does all its work within this one call, on the thread Glide calls it on.
         */
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(model.path)
                // The whole picture is held in memory as a byte array and wrapped, so the stream
                // holds no open file.
                val picture = retriever.embeddedPicture
                if (picture != null) {
                    callback.onDataReady(ByteArrayInputStream(picture))
                } else {
                    // A file without a picture fails the load with a FileNotFoundException naming
                    // its path.
                    callback.onLoadFailed(FileNotFoundException("No embedded art in ${model.path}"))
                }
            } catch (e: Exception) {
                // Any exception from setDataSource or the read, such as for an unreadable path,
                // goes to the callback rather than up to Glide.
                callback.onLoadFailed(e)
            } finally {
                // Released in finally, so the retriever is freed on success, on missing art and on
                // failure alike.
                retriever.release()
            }
        }

        /**
         * Nothing to free: the retriever is released inside loadData, and the byte stream holds no
         * file.
         */
        override fun cleanup() {}

        /**
         * loadData finishes within one call, so no work is left in progress to stop.
         */
        override fun cancel() {}

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        /**
         * LOCAL tells Glide the data came from the device rather than the network.
         */
        override fun getDataSource(): DataSource = DataSource.LOCAL
    }

    class Factory : ModelLoaderFactory<EmbeddedArt, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = EmbeddedArtLoader()

        override fun teardown() {}
    }
}
