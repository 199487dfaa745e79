/*
 * Loads an image URL into an ImageView through Glide, tied to the lifecycle of the given context.
 */
package com.valvolin.gosneakers.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtil {

    public static void ImageLoad(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
