/*
 * Lazily created singleton wrapping Glide loads that crop the image to a circle; the two methods
 * differ only in taking a URL string or a Uri.
 */
package com.dalterel.libbase.util;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide加载图片
 */
public class GlideUtils {

    private static GlideUtils instance;

    private GlideUtils() {
    }

    public static GlideUtils getInstance() {
        if (instance == null) {
            synchronized (GlideUtils.class) {
                if (instance == null) {
                    instance = new GlideUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 网络图片，裁成圆形
     */
    public void loadCircleImage(ImageView imageView, String url) {
        // Glide loads asynchronously and ties the request to the view's context, and into replaces
        // any earlier request on the same ImageView.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 本地头像（如裁剪后的文件），裁成圆形
     */
    public void loadCircleHead(ImageView imageView, Uri uri) {
        Glide.with(imageView.getContext())
                .load(uri)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
