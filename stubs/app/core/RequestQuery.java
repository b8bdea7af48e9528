// Stand-in for a Mobile Ads SDK internal: where the request pipeline looks up the builder of a
// request's components by the request's key.
package app.core;

public interface RequestQuery {
    FilterChain query(Object key);
}
