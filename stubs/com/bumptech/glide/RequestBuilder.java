// Stand-in for Glide's request builder: the model is a drawable resource id, and the request
// puts that drawable, with the requested theme, into the target's ImageView.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

public final class RequestBuilder extends BaseRequestOptions implements Cloneable {
    public final Context context;
    public final Class transcodeClass;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    @Override
    public RequestBuilder clone() {
        try {
            return (RequestBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the request into the target. */
    public void into(ImageViewTarget target, BaseRequestOptions options) {
        // Unlike Glide, this loads at once and takes only an Integer resource id, read from
        // options.
        target.view.setImageDrawable(context.getResources().getDrawable((Integer) ((RequestBuilder) options).model, options.theme));
    }
}
