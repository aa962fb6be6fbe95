/*
 * Static helpers that load images into ImageViews through Glide while switching a loading
 * indicator and an error TextView to match the request's progress. Each loading helper shows the
 * indicator before starting, and Glide's listener or target callbacks hide it once the request
 * ends. The variants differ in what they load (URL string, file from a URI, or resource id) and in
 * which views they reveal on success or failure. loadImage also rejects blank URLs before Glide is
 * involved and restores the view's own scale type when the image arrives. No state is kept between
 * calls.
 */
package com.braronia.braronia.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class GlideCustomLoading {
    /**
     * On failure the error text is revealed, but success never hides it, so a caller reusing these
     * views after an earlier failure must hide it first. Both callbacks return false so Glide
     * still delivers the image or error to imageView.
     */
    public static void setImageFromURL(Context context, String src, final AVLoadingIndicatorView avLoadingIndicatorView, ImageView imageView, final TextView tvGagalMenampilkanGambar){
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(src)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        tvGagalMenampilkanGambar.setVisibility(View.VISIBLE);
                        avLoadingIndicatorView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        avLoadingIndicatorView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * The request goes through the application context, so it follows the application's lifecycle
     * rather than the calling screen's. Both outcomes hide the indicator and make imageView
     * visible, even on failure, since there is no error text to show.
     */
    public static void setImageFromURLNoTextview(Context context, String src, final AVLoadingIndicatorView avLoadingIndicatorView, ImageView imageView){
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
        Glide.with(context.getApplicationContext())
                .load(src)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        avLoadingIndicatorView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        avLoadingIndicatorView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Sets a drawable resource directly without Glide and hides the indicator.
     */
    public static void setEmptyImage(Context context, ImageView iv, int drawable_id, final AVLoadingIndicatorView avLoadingIndicatorView){
        avLoadingIndicatorView.setVisibility(View.GONE);
        iv.setImageResource(drawable_id);
    }

    /**
     * Same as the overload above but also hides the error text, clearing what an earlier failed
     * load may have shown.
     */
    public static void setEmptyImage(Context context, ImageView iv, int drawable_id, final AVLoadingIndicatorView avLoadingIndicatorView, final TextView tvGagalMenampilkanGambar){
        avLoadingIndicatorView.setVisibility(View.GONE);
        tvGagalMenampilkanGambar.setVisibility(View.GONE);
        iv.setImageResource(drawable_id);
    }

    /**
     * The File is built from the URI's path component only, so scheme and authority are dropped
     * before loading. Otherwise the callbacks mirror setImageFromURL.
     */
    public static void setImageFromURI(Context context, Uri src, final AVLoadingIndicatorView avLoadingIndicatorView, ImageView imageView, final TextView tvGagalMenampilkanGambar){
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(new File(src.getPath()))
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        avLoadingIndicatorView.setVisibility(View.GONE);
                        tvGagalMenampilkanGambar.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        avLoadingIndicatorView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Plain Glide load of a resource id with no indicator or error handling.
     */
    public static void setSingleImage(Context context, ImageView imageView, int resourceid){

        Glide.with(context)
                .load(resourceid)
                .into(imageView);
    }

    public static void setSingleImageString(Context context, ImageView imageView, String url){

        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    public static void setImageLinearLayout(Context context, int resourceid, LinearLayout linearLayout){
    }

    /**
     * Delegates to the full overload with center set to true and defRes passed as placeHolder.
     */
    public static void loadImage(final Context context,
                                 String url,
                                 ImageView imgView,
                                 int defRes,
                                 final AVLoadingIndicatorView avLoadingIndicatorView,
                                 final TextView tvGagalLoad){
        loadImage(context, url, imgView, defRes, true, avLoadingIndicatorView, tvGagalLoad);
    }


    /**
     * Method loadImage to load and set image to ImageView
     * @param context the context for load image
     * @param url url of image
     * @param imgView imageview that will use as holder of image
     */
    public static void loadImage(final Context context,
                                 String url,
                                 ImageView imgView,
                                 int placeHolder,
                                 boolean center,
                                 final AVLoadingIndicatorView avLoadingIndicatorView,
                                 final TextView tvGagalLoad){
        // A null or whitespace-only url never reaches Glide: the error text shows and the image is
        // hidden at once, while the indicator keeps whatever visibility it already had.
        if (null == url || url.trim().isEmpty()) {
            tvGagalLoad.setVisibility(View.VISIBLE);
            imgView.setVisibility(View.GONE);
            return;
        }

        // The original scale type is saved so onResourceReady can restore it after CENTER_INSIDE
        // is used during loading. CircleImageView is left alone because that library's view
        // accepts only CENTER_CROP and throws for other scale types.
        ImageView.ScaleType scaleType = imgView.getScaleType();
        if (!(imgView instanceof CircleImageView))
            imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // A SimpleTarget receives the Drawable instead of Glide setting it on the view, so this
        // code controls visibility and scale type itself. onLoadStarted runs first, then
        // onResourceReady or onLoadFailed.
        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                tvGagalLoad.setVisibility(View.GONE);
                avLoadingIndicatorView.setVisibility(View.GONE);
                imgView.setImageResource(R.color.white);
                // Any running animation is stopped, and the saved scale type is restored before
                // the drawable is set so it is laid out the intended way.
                imgView.clearAnimation();
                imgView.setScaleType(scaleType);
                imgView.setImageDrawable(resource);
                imgView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                tvGagalLoad.setVisibility(View.VISIBLE);
                avLoadingIndicatorView.setVisibility(View.GONE);
                // Failure hides imgView; onResourceReady shows it again.
                imgView.setVisibility(View.GONE);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The super call keeps SimpleTarget's base handling. A new start hides any error
                // text left from an earlier attempt and shows the indicator.
                super.onLoadStarted(placeholder);
                tvGagalLoad.setVisibility(View.GONE);
                avLoadingIndicatorView.setVisibility(View.VISIBLE);
            }
        };
        // Passing the caller's context ties the request to that context's lifecycle.
        Glide.with(context)
                .load(url)
                .into(simpleTarget);
    }
}
