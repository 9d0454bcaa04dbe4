package com.zenmera.lib;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenmera.lib.common.glide.ImImageModelLoader;

import java.io.InputStream;

/**
 * Written by hand in the shape the Glide annotation processor gives GlideApp: the entry point for
 * the library's image loads, with ImImageModelLoader registered before the first one.
 */
public final class GlideApp {
    private static volatile boolean registered;

    private GlideApp() {
    }

    private static Glide glide(Context context) {
        Glide glide = Glide.get(context);
        if (!registered) {
            synchronized (GlideApp.class) {
                if (!registered) {
                    glide.getRegistry().prepend(ImImageModelLoader.ImImage.class, InputStream.class, new ImImageModelLoader.Factory());
                    registered = true;
                }
            }
        }
        return glide;
    }

    public static GlideRequests with(Context context) {
        glide(context);
        return new GlideRequests(Glide.with(context));
    }

    public static GlideRequests with(View view) {
        glide(view.getContext());
        return new GlideRequests(Glide.with(view));
    }
}
