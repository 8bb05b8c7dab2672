package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import art.EmbeddedArt;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceType) {
        // Builders are created only here, so builders from this manager are AppRequestBuilder. The
        // casts in asBitmap and asDrawable hold only while the superclass builds through as.
        return new AppRequestBuilder<>(glide, this, resourceType, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Integer id) {
        // These overloads go through asDrawable(), so the results are builders for Drawable.
        return asDrawable().load(id);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String path) {
        return asDrawable().load(path);
    }

    /**
     * Creates a request builder that loads a bitmap with its palette.
     */
    public AppRequestBuilder<PaletteBitmap> asPaletteBitmap() {
        return as(PaletteBitmap.class);
    }

    /**
     * Creates a request builder that loads {@link EmbeddedArt} objects.
     */
    public AppRequestBuilder<EmbeddedArt> asEmbeddedArt() {
        // This constructs the builder directly rather than through as, with EmbeddedArt as the
        // transcode class.
        return new AppRequestBuilder<>(this.glide, this, EmbeddedArt.class, context);
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions requestOptions) {
        // Options of another type are copied into a new AppRequestOptions, so the stored options
        // always have that subtype.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }
}
