package unnamed;

/**
 * Describes one key-value cache: the file it lives in and whether its writes are logged. The
 * reads and writes themselves go through {@link CacheManager}.
 */
public final class CacheOptions {
    private final String fileName;
    private final boolean debugable;

    private CacheOptions(Builder builder) {
        this.fileName = builder.fileName;
        this.debugable = builder.debugable;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isDebugable() {
        return debugable;
    }

    /**
     * The stored value as it was written, or null when the key is absent.
     */
    public <T> T get(String key) {
        return CacheManager.instance(this).get(key, null);
    }

    public void put(String key, boolean value) {
        CacheManager.instance(this).put(key, value);
    }

    public static final class Builder {
        private String fileName = "cache";
        private boolean debugable;

        public Builder debugable(boolean debugable) {
            this.debugable = debugable;
            return this;
        }

        /**
         * Every cache here is kept in SharedPreferences, so the type is not looked at.
         */
        public Builder defaultCacheType(int cacheType) {
            return this;
        }

        public Builder defaultFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public CacheOptions build() {
            return new CacheOptions(this);
        }
    }
}
