package com.zenmera.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/**
 * The requests of one RequestManager, handing out GlideRequest (as the generated class does).
 */
public final class GlideRequests {
    private final RequestManager manager;

    GlideRequests(RequestManager manager) {
        this.manager = manager;
    }

    public GlideRequest<Drawable> load(Object model) {
        return new GlideRequest<>(Drawable.class, manager.load(model));
    }
}
