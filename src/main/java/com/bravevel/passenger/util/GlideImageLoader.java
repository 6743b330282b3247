/*
 * Plugs Glide into the GalleryFinal picker as its image loader, drawing local photo files into
 * GFImageView cells.
 */
package com.bravevel.passenger.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bravevel.passenger.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;

import cn.finalteam.galleryfinal.widget.GFImageView;

/**
 * 图片加载
 */
public class GlideImageLoader implements cn.finalteam.galleryfinal.ImageLoader {
    @Override
    public void displayImage(Activity context, String path, final GFImageView imageView, Drawable theme, int width, int height) {
        Glide.with(context)
            .load("file://" + path)
            .placeholder(theme)
            .error(theme)
            .override(width,height)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(new ImageViewTarget<GlideDrawable>(imageView) {
                @Override
                protected void setResource(GlideDrawable resource) {
                    imageView.setImageDrawable(resource);
                }

                @Override
                public void setRequest(Request request) {
                    // The Glide request is kept under a keyed tag instead of the view's plain tag,
                    // which Glide's default target would otherwise use.
                    imageView.setTag(R.id.adapter_item_tag_key,request);
                }

                @Override
                public Request getRequest() {
                    return (Request) imageView.getTag(R.id.adapter_item_tag_key);
                }
            });
    }

    /**
     * Left empty; displayImage already skips Glide's memory cache for every load.
     */
    @Override
    public void clearMemoryCache() {

    }
}
