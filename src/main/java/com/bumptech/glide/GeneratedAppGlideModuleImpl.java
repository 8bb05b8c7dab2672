/*
 * Configures Glide for the app: registerComponents adds the embedded-art loader and a
 * Bitmap-to-PaletteBitmap transcoder, and getRequestManagerFactory makes every request manager an
 * AppRequestManager, which GlideApp.with relies on when it casts. Manifest module parsing is off
 * and no modules are excluded.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import app.glide.AppRequestManager;
import app.glide.PaletteBitmap;
import art.EmbeddedArt;
import art.EmbeddedArtLoader;

/**
 * The app's Glide module, found by Glide under this name: it builds {@link AppRequestManager}s,
 * loads embedded art and gives bitmaps with their palette.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append puts this loader after any already registered for EmbeddedArt.
        registry.append(EmbeddedArt.class, InputStream.class, new EmbeddedArtLoader.Factory());
        registry.register(Bitmap.class, PaletteBitmap.class, (toTranscode, options) -> {
            // Palette generation runs synchronously inside the transcode, and the result is
            // wrapped with the same bitmap.
            Bitmap bitmap = toTranscode.get();
            return new SimpleResource<>(new PaletteBitmap(bitmap, Palette.from(bitmap).generate()));
        });
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Constructor reference: each call builds a new AppRequestManager from the arguments Glide
        // passes.
        return AppRequestManager::new;
    }
}
