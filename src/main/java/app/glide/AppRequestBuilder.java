/*
 * Glide request builder whose chained calls keep returning this subtype, so Glide's own options
 * and the app's art presets can be mixed in one chain. Nearly every method calls the superclass
 * and casts the result back. withSongArt, withAudioArt and withSongSignature turn off disk caching
 * and key requests on a signature from ArtSignatureFactory. withArtistArt instead caches the
 * decoded resource at original size and keys on a number stored per artist name in
 * ArtistSignaturePreferences, so changing that number makes later loads miss any cached copy.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.hamonie.App;
import com.hamonie.R;
import com.hamonie.model.Artist;
import com.hamonie.model.Song;

import java.io.File;

import util.ArtistSignaturePreferences;

/**
 * Builder for Glide with custom methods.
 *
 * @param <TranscodeType> The type of resource to be transcoded.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Each override below casts the superclass result back to this type. The cast only holds while
     * the superclass returns this builder, or a copy made through AppRequestManager.as.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager,
                             Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * fitCenter is not overridden here, so the superclass version runs and its result is cast.
     */
    public AppRequestBuilder<TranscodeType> withFitCenter() {
        return (AppRequestBuilder<TranscodeType>) fitCenter();
    }

    /**
     * This goes straight to the superclass, as the useAnimationPool override below does, so both
     * give the same builder.
     */
    public AppRequestBuilder<TranscodeType> withUseAnimation(boolean value) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(value);
    }

    /**
     * centerCrop is not overridden in this class, so the superclass version runs before the cast.
     */
    public AppRequestBuilder<TranscodeType> withCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) centerCrop();
    }

    public AppRequestBuilder<TranscodeType> withSongSignature(Song song) {
        // diskCacheStrategy and signature here are the overrides below, so the chain stays an
        // AppRequestBuilder without an extra cast. With no disk cache, a cached copy is reused
        // only when its signature matches the song's.
        return diskCacheStrategy(DiskCacheStrategy.NONE).signature(ArtSignatureFactory.INSTANCE.createSignature(song));
    }

    public AppRequestBuilder<TranscodeType> withDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> dontTransform() {
        return (AppRequestBuilder<TranscodeType>) super.dontTransform();
    }

    public AppRequestBuilder<TranscodeType> withSignature(Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * listener replaces any listeners set earlier, whereas addListener further down appends to
     * them.
     */
    public AppRequestBuilder<TranscodeType> withListener(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.error(drawable);
    }

    /**
     * The thumbnail request runs alongside this one, and its result shows until the full image
     * arrives.
     */
    public AppRequestBuilder<TranscodeType> withThumbnail(RequestBuilder<TranscodeType> requestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(requestBuilder);
    }

    /**
     * The error request starts only if this request fails.
     */
    public AppRequestBuilder<TranscodeType> withError(RequestBuilder<TranscodeType> requestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.error(requestBuilder);
    }

    public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * The error and placeholder calls with resource ids resolve to the int overrides below, which
     * keep the builder type.
     */
    public AppRequestBuilder<TranscodeType> withSongArt(Song song) {
        // The same default art is passed to both error and placeholder.
        return diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.default_album_art)
                .placeholder(R.drawable.default_album_art)
                .signature(ArtSignatureFactory.INSTANCE.createSignature(song));
    }

    public AppRequestBuilder<TranscodeType> withArtistArt(Artist artist) {
        // Target.SIZE_ORIGINAL for both sides decodes at the image's own dimensions rather than
        // the target view's size, and RESOURCE stores that decoded result on disk.
        AppRequestBuilder<TranscodeType> requestOptions = diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.LOW)
                .error(R.drawable.default_artist_art)
                .placeholder(R.drawable.default_artist_art)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // App.instance must be set before this runs; checkNotNull throws a NullPointerException
        // when it is null.
        App app = App.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNull(app);
        ArtistSignaturePreferences artistSignatures = ArtistSignaturePreferences.getInstance(app);
        // The artist name is the preferences key. A name with no stored entry yields 0, so all
        // such artists share the signature "0".
        String name = artist.getName();
        // The stored long becomes the signature as a string; for example, 42 gives the key "42".
        // Storing a new value under the name changes the key, so earlier cached art is no longer
        // matched.
        return requestOptions.signature(new ObjectKey(
                String.valueOf(artistSignatures.preferences.getLong(name, 0L))
        ));
    }

    /**
     * Same chain as withSongArt, but the fallback and placeholder are the default audio drawable.
     */
    public AppRequestBuilder<TranscodeType> withAudioArt(Song song) {
        return diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.default_audio_art)
                .placeholder(R.drawable.default_audio_art)
                .signature(ArtSignatureFactory.INSTANCE.createSignature(song));
    }

    /**
     * Loads the drawable with disk cache strategy {@code DiskCacheStrategy.NONE}.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Drawable drawable) {
        // The drawable options are applied after the model is loaded.
        return (AppRequestBuilder<TranscodeType>) super.load((Object) drawable).apply(RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key key) {
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> requestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(requestBuilder);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(listener);
    }

    /**
     * These model loaders load the model as a plain object and skip the superclass overloads.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        // The cast to Object routes the Uri through load(Object), so only the model is set.
        return (AppRequestBuilder<TranscodeType>) super.load((Object) uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(File file) {
        return (AppRequestBuilder<TranscodeType>) super.load((Object) file);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
        // Unlike the other typed loaders, this passes the Integer to the superclass's Integer
        // overload, so that overload's own handling of resource ids applies.
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String path) {
        return (AppRequestBuilder<TranscodeType>) super.load((Object) path);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> requestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.error(requestBuilder);
    }

    /**
     * The clone is an independent builder, so options set on it afterwards leave this builder as
     * it was.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        // This sets option GifOptions.DISABLE_ANIMATION to true and keeps this builder type.
        return set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    /**
     * After lock, changing options on this builder throws unless it is cloned first.
     */
    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * The optional transforms apply only to resource types that have a matching transformation;
     * for other types they are skipped instead of failing.
     */
    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * Width and height are in pixels; passing Target.SIZE_ORIGINAL for both, as withArtistArt
     * does, keeps the source size.
     */
    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * dontAnimate relies on this override to set GifOptions.DISABLE_ANIMATION and still return an
     * AppRequestBuilder.
     */
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }
}
