/*
 * Builds a new HttpRangeDataSource on each getTask call from the values fixed at construction: the
 * tag, plus the config's read timeout, connect timeout, cache flag and redirect flag.
 */
package app.core;

public final class ChildRequestFactory implements DataSourceProvider {
    public final VideoStreamSource config;
    public final String tag;
    /**
     * When false, the source gets null in place of the config, but the config's options are still
     * read, so config must be non-null either way.
     */
    public final boolean withParent;

    public ChildRequestFactory(VideoStreamSource requestConfig, String tag, boolean withParent) {
        this.config = requestConfig;
        this.tag = tag;
        this.withParent = withParent;
    }

    @Override
    public final DataSource getTask() {
        VideoStreamSource requestConfig = this.config;
        String tag = this.tag;
        boolean withParent = this.withParent;

        // The config itself is only handed on when withParent is set.
        return new HttpRangeDataSource(tag,
                true == withParent ? requestConfig : null,
                requestConfig.options.readTimeout,
                requestConfig.options.connectTimeout,
                requestConfig.options.useCaches,
                requestConfig.options.followRedirects
        );
    }
}
