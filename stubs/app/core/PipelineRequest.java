// Stand-in for a Mobile Ads SDK internal: one ad request as the request pipeline's stages take
// it, identified by the key its components are looked up with.
package app.core;

public class PipelineRequest {
    public final Object key;

    public PipelineRequest(Object key) {
        this.key = key;
    }
}
