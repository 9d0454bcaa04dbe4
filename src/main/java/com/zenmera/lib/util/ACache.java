package com.zenmera.lib.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A file cache in one directory, limited in size and number of files; one instance per directory.
 */
public class ACache {
    private static final Map<String, ACache> instances = new HashMap<>();
    private final File dir;
    private final long maxSize;
    private final int maxCount;

    private ACache(File dir, long maxSize, int maxCount) {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + dir.getAbsolutePath());
        }
        this.dir = dir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
    }

    public static synchronized ACache get(File cacheDir, long maxSize, int maxCount) {
        ACache cache = instances.get(cacheDir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(cacheDir, maxSize, maxCount);
            instances.put(cacheDir.getAbsolutePath(), cache);
        }
        return cache;
    }
}
