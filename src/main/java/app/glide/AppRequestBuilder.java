package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.hamonie.App;
import com.hamonie.R;
import com.hamonie.model.Artist;
import com.hamonie.model.Song;

import java.io.File;

import util.PreferenceManagerHelper;

/**
 * Builder for Glide with custom methods.
 *
 * @param <TranscodeType> The type of resource to be transcoded.
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.g_2<TranscodeType> {

    /**
     * Each override below casts the superclass result back to this type. The cast only holds while
     * the superclass returns this builder, or a copy made through AppRequestManager.a.
     */
    public AppRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.h_2 requestManager,
                             Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public AppRequestBuilder<TranscodeType> withFitCenter() {
        // G is set on the object that C returns, which the cast below assumes is this builder.
        n4.a_2 requestOptions = C(DownsampleStrategy.a, new e4.m_2());
        requestOptions.G = true;
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) requestOptions;
    }

    public AppRequestBuilder<TranscodeType> withUseAnimation(boolean value) {
        return (AppRequestBuilder<TranscodeType>) super.B(value);
    }

    public AppRequestBuilder<TranscodeType> withCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) C(DownsampleStrategy.c, new e4.h_2());
    }

    public AppRequestBuilder<TranscodeType> withSongSignature(Song song) {
        // The cache strategy is set before the signature, and the signature comes from this song.
        n4.a_2 requestOptions = e(x3.d_2.a).A(ArtSignatureFactory.INSTANCE.createSignature(song));
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) requestOptions;
    }

    public AppRequestBuilder<TranscodeType> withDiskCacheStrategy(x3.d_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_5() {
        return (AppRequestBuilder<TranscodeType>) super.c_5();
    }

    @Override
    public AppRequestBuilder<TranscodeType> g() {
        return (AppRequestBuilder<TranscodeType>) super.g();
    }

    public AppRequestBuilder<TranscodeType> withDecodeFormat(v3.b_2 decodeFormat) {
        return (AppRequestBuilder<TranscodeType>) super.A(decodeFormat);
    }

    public AppRequestBuilder<TranscodeType> withTransition(n4.d_2<TranscodeType> options) {
        return (AppRequestBuilder<TranscodeType>) super.R(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> w(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.w(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> n(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.n(drawable);
    }

    public AppRequestBuilder<TranscodeType> withThumbnail(com.bumptech.glide.g_2<TranscodeType> requestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.L(requestBuilder);
    }

    public AppRequestBuilder<TranscodeType> withError(com.bumptech.glide.g_2<TranscodeType> requestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.Z(requestBuilder);
    }

    public AppRequestBuilder<TranscodeType> a0(com.bumptech.glide.i_2<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a0(transitionOptions);
    }

    public AppRequestBuilder<TranscodeType> withSongArt(Song song) {
        // The same default art is passed to both l and v.
        n4.a_2 requestOptions = e(x3.d_2.a)
                .l(R.drawable.default_album_art)
                .v(R.drawable.default_album_art)
                .A(ArtSignatureFactory.INSTANCE.createSignature(song));
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) requestOptions;
    }

    public AppRequestBuilder<TranscodeType> withArtistArt(Artist artist) {
        // The options are chained first, and the signature is applied last.
        n4.a_2 requestOptions = e(x3.d_2.c)
                .x(Priority.LOW)
                .l(R.drawable.default_artist_art)
                .v(R.drawable.default_artist_art)
                .u(Integer.MIN_VALUE, Integer.MIN_VALUE);
        // App.instance must already be set before artist art is requested.
        App app = App.instance;
        s5.i_2.d(app);
        PreferenceManagerHelper preferenceManagerHelper = PreferenceManagerHelper.getInstance(app);
        String name = artist.getName();
        // The signature is the long stored under the artist name, as text. With no stored value it
        // is "0", so artists sharing a name also share a signature.
        requestOptions = requestOptions.A(new q4.e_2(
                String.valueOf(preferenceManagerHelper.preferences.getLong(name, 0L))
        ));
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) requestOptions;
    }

    public AppRequestBuilder<TranscodeType> withAudioArt(Song song) {
        // This has the same shape as withSongArt, with the audio default art instead.
        n4.a_2 requestOptions = e(x3.d_2.a)
                .l(R.drawable.default_audio_art)
                .v(R.drawable.default_audio_art)
                .A(ArtSignatureFactory.INSTANCE.createSignature(song));
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) requestOptions;
    }

    /**
     * Loads the drawable with disk cache strategy {@code x3.d_2.a}.
     */
    public com.bumptech.glide.g_2 loadDrawable(Drawable drawable) {
        // The drawable options are applied after X loads the model.
        return (AppRequestBuilder<TranscodeType>) X(drawable).I_2(n4.e_2
                .H(x3.d_2.a));
    }

    @Override
    public n4.a_2 A(v3.b_2 key) {
        return (AppRequestBuilder<TranscodeType>) super.A(key);
    }

    @Override
    public n4.a_2 B(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.B(flag);
    }

    @Override
    public n4.a_2 E(v3.g_2 transformation) {
        // This goes through F with true directly instead of calling super.E.
        return (AppRequestBuilder<TranscodeType>) F(transformation, true);
    }

    @Override
    public n4.a_2 G(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.G(flag);
    }

    @Override
    public com.bumptech.glide.g_2 H(n4.d_2 listener) {
        return (AppRequestBuilder<TranscodeType>) super.H(listener);
    }

    @Override
    public com.bumptech.glide.g_2 I_2(n4.a_2 requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.I_2(requestOptions);
    }

    @Override
    public com.bumptech.glide.g_2 L(com.bumptech.glide.g_2 requestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.L(requestBuilder);
    }

    @Override
    public com.bumptech.glide.g_2 R(n4.d_2 listener) {
        return (AppRequestBuilder<TranscodeType>) super.R(listener);
    }

    /**
     * These model loaders call X directly and skip the superclass overloads.
     */
    @Override
    public com.bumptech.glide.g_2 S(Uri uri) {
        return (AppRequestBuilder<TranscodeType>) X(uri);
    }

    @Override
    public com.bumptech.glide.g_2 T(File file) {
        return (AppRequestBuilder<TranscodeType>) X(file);
    }

    @Override
    public com.bumptech.glide.g_2 U(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.U(resourceId);
    }

    @Override
    public com.bumptech.glide.g_2 V(Object model) {
        return (AppRequestBuilder<TranscodeType>) X(model);
    }

    @Override
    public com.bumptech.glide.g_2 W(String path) {
        return (AppRequestBuilder<TranscodeType>) X(path);
    }

    @Override
    public com.bumptech.glide.g_2 Z(com.bumptech.glide.g_2 requestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.Z(requestBuilder);
    }

    @Override
    public n4.a_2 a(n4.a_2 requestOptions) {
        // a routes to I_2, not to the superclass a.
        return (AppRequestBuilder<TranscodeType>) super.I_2(requestOptions);
    }

    @Override
    public Object clone() {
        // clone must return the same subtype as c_5.
        return c_5();
    }

    @Override
    public n4.a_2 d(Class resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.d(resourceClass);
    }

    @Override
    public n4.a_2 e(x3.d_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> f() {
        // This sets option i4.i_2.b to true and keeps this builder type.
        return (AppRequestBuilder<TranscodeType>) z(i4.i_2.b, Boolean.TRUE);
    }

    @Override
    public n4.a_2 h(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public n4.a_2 l(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.l(resourceId);
    }

    @Override
    public n4.a_2 p() {
        // This sets B and returns this without calling the superclass method.
        B = true;
        return this;
    }

    @Override
    public n4.a_2 q() {
        return (AppRequestBuilder<TranscodeType>) super.q();
    }

    @Override
    public n4.a_2 r() {
        return (AppRequestBuilder<TranscodeType>) super.r();
    }

    @Override
    public n4.a_2 s() {
        return (AppRequestBuilder<TranscodeType>) super.s();
    }

    @Override
    public n4.a_2 u(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.u(width, height);
    }

    @Override
    public n4.a_2 v(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.v(resourceId);
    }

    @Override
    public n4.a_2 x(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.x(priority);
    }

    @Override
    public n4.a_2 z(v3.c_2 option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.z(option, value);
    }
}
