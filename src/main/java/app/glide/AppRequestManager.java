package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import art.EmbeddedArt;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances.
 */
public class AppRequestManager extends com.bumptech.glide.h_2 {

    public AppRequestManager(com.bumptech.glide.c_2 glide, k4.j_2 lifecycle, k4.o_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public com.bumptech.glide.g_2 a(Class resourceType) {
        // Builders are created only here, so builders from this manager are AppRequestBuilder. The
        // casts in b and g hold only while the superclass builds through a.
        return new AppRequestBuilder<>(a, this, resourceType, b);
    }

    @Override
    public AppRequestBuilder<Bitmap> b() {
        return (AppRequestBuilder<Bitmap>) super.b();
    }

    @Override
    public AppRequestBuilder<Drawable> g() {
        return (AppRequestBuilder<Drawable>) super.g();
    }

    @Override
    public com.bumptech.glide.g_2<Drawable> o(Integer id) {
        // These overloads go through g(), so the results are builders for Drawable.
        return (AppRequestBuilder<Drawable>) g().U(id);
    }

    public AppRequestBuilder<Drawable> loadObject(Object model) {
        return (AppRequestBuilder<Drawable>) g().V(model);
    }

    @Override
    public com.bumptech.glide.g_2<Drawable> p(String path) {
        return (AppRequestBuilder<Drawable>) g().W(path);
    }

    /**
     * Creates a request builder that loads {@link EmbeddedArt} objects.
     */
    public AppRequestBuilder<EmbeddedArt> asEmbeddedArt() {
        // This constructs the builder directly rather than through a, with EmbeddedArt as the
        // transcode class.
        AppRequestBuilder<EmbeddedArt> requestBuilder = new AppRequestBuilder<>(this.a, this, EmbeddedArt.class, b);
        ArtSignatureFactory signatureFactory = ArtSignatureFactory.INSTANCE;
        return requestBuilder;
    }

    @Override
    public void r(n4.e_2 requestOptions) {
        // Options of another type are copied into a new AppRequestOptions, so the stored options
        // always have that subtype.
        if (requestOptions instanceof AppRequestOptions) {
            super.r(requestOptions);
        } else {
            super.r(new AppRequestOptions().applyRequestOptions(requestOptions));
        }
    }
}
