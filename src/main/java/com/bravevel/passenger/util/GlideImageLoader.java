package com.bravevel.passenger.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bravevel.passenger.R;

import cn.finalteam.galleryfinal.widget.GFImageView;

/**
 * 图片加载
 */
public class GlideImageLoader implements cn.finalteam.galleryfinal.f {
    @Override
    public void a(Activity context, String path, final GFImageView imageView, Drawable theme, int width, int height) {
        com.bumptech.glide.l.a(context)
            .a("file://" + path)
            .a(theme)
            .c(theme)
            .e(width,height)
            .a(com.bumptech.glide.load.b.c_2.NONE)
            .a(true)
            .b(new com.bumptech.glide.g.b.f<com.bumptech.glide.load.resource.b.b_2>(imageView) {
                @Override
                protected void a(com.bumptech.glide.load.resource.b.b_2 resource) {
                    imageView.setImageDrawable(resource);
                }

                @Override
                public void a(com.bumptech.glide.g.c_2 request) {
                    // The request is stored under a keyed tag, and the getter below reads the same
                    // key, so both must use one id.
                    imageView.setTag(R.id.adapter_item_tag_key,request);
                }

                @Override
                public com.bumptech.glide.g.c_2 b() {
                    return (com.bumptech.glide.g.c_2) imageView.getTag(R.id.adapter_item_tag_key);
                }
            });
    }

    @Override
    public void a() {

    }
}
