/*
 * Implements PictureSelector's ImageEngine by passing each load to Glide. createGlideEngine
 * returns one shared instance, made on first use. Plain loads go straight into the given
 * ImageView. Folder covers and grid thumbnails are decoded at a fixed square size and
 * center-cropped. The preview load decodes to a Bitmap first, reports loading start and end to an
 * optional callback, and then picks either the ordinary view or a zoomable long-image view, based
 * on the picture's proportions.
 */
package com.lorvalin.cool.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 图片加载引擎, loading through Glide.
 */
public class GlideEngine implements ImageEngine {
    /** Size in px of the folder covers and grid thumbnails. */
    private static final int THUMBNAIL_SIZE = 200;

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance; every caller
     * gets the same object.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Has no size override, so Glide sizes the image to the view.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: a long image is shown in longImageView, which can pan and zoom over it; any other
     * image in imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Uses asBitmap with a CustomTarget so the decoded width and height are at hand to pick
        // the view before anything is shown.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only the loading indicator is hidden; neither view is changed.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Without a longImageView every picture goes to imageView, even one
                // MediaUtils.isLongImg would call long.
                boolean isLongImage = longImageView != null
                        && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                if (longImageView != null) {
                    longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                }
                // longImageView is non-null here, since isLongImage requires it.
                if (isLongImage) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            // Clearing the request leaves both views as they were last set.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Uses asBitmap here, unlike the grid, so a GIF cover shows as a still frame.
        Glide.with(context).asBitmap().load(url)
                .override(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url)
                .override(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                .centerCrop()
                .into(imageView);
    }
}
