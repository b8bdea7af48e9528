// Stand-in for com.bumptech.glide.RequestManager: starts a request for a model.
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(Object model) {
        return new RequestBuilder(model);
    }
}
