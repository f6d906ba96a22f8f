// Stand-in for Glide's request builder: the model is a drawable resource id, and the request
// puts that drawable, with the requested theme, into the target's ImageView.
package com.bumptech.glide;

import android.content.Context;

public final class j_2 extends f1.a_2 implements Cloneable {
    /** The context. */
    public final Context x;
    /** The transcode class. */
    public final Class z;
    public Object model;

    public j_2(b_2 glide, l_2 requestManager, Class transcodeClass, Context context) {
        this.x = context;
        this.z = transcodeClass;
    }

    /** Loads this model. */
    public j_2 x(Object model) {
        this.model = model;
        return this;
    }

    @Override
    public j_2 clone() {
        try {
            return (j_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the request into the target. */
    public void w(g1.a_2 target, f1.a_2 options) {
        target.view.setImageDrawable(x.getResources().getDrawable((Integer) ((j_2) options).model, options.theme));
    }
}
