package com.zenmera.lib;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * A RequestBuilder that takes the request options the library sets directly (as the generated
 * class does).
 */
public final class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        apply(RequestOptions.skipMemoryCacheOf(skip));
        return this;
    }

    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        apply(new RequestOptions().disallowHardwareConfig());
        return this;
    }

    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        apply(RequestOptions.diskCacheStrategyOf(strategy));
        return this;
    }
}
