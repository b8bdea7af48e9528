// Stand-in for com.bumptech.glide.RequestBuilder: puts the model into the view when it is an image already
// (Drawable, Bitmap, drawable resource id); any other model (a URL, path, file) leaves the placeholder.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class RequestBuilder {
    private final Object model;
    private int placeholder;

    RequestBuilder(Object model) {
        this.model = model;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    /**
     * The image is set at once on the calling thread, unlike Glide, which loads asynchronously and
     * returns a target.
     */
    public void into(ImageView view) {
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
    }
}
