/*
 * Supplies one zoomable image page per link to a ViewPager. The pager reads getCount for the page
 * total and calls instantiateItem to build a page: it inflates the layout, adds it to the
 * container and starts the image load with its spinner and error text. destroyItem later removes
 * that page. The inflated root view itself is the key object handed back to the pager, which is
 * why isViewFromObject compares by identity.
 */
package com.braronia.braronia.ui.detailimage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braronia.braronia.R;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.braronia.braronia.utils.TouchImageView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class DetailImageChatAdapter extends PagerAdapter {

    private Context context;
    /**
     * Image links in page order, held as passed in; both the page count and each page's content
     * read it by index.
     */
    private List<String> imageChatList;

    public DetailImageChatAdapter(List<String> imageChatList,Context context){
        this.imageChatList = imageChatList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageChatList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot false and adding the view explicitly below lets the method
        // return the page root itself as the pager's key.
        View v = layoutInflater.inflate(R.layout.item_detail_image, container, false);
        TouchImageView img = v.findViewById(R.id.img_zoom);
        AVLoadingIndicatorView avLoadImageChat = v.findViewById(R.id.avi_load_image_chat);
        TextView tvGagalMenampilkanGambar = v.findViewById(R.id.tv_gagal_menampilkan_gambar);
        String linkImage = imageChatList.get(position);
        container.addView(v);
        GlideCustomLoading.loadImage(context, linkImage, img, 0, avLoadImageChat, tvGagalMenampilkanGambar);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast expects item_detail_image to have a LinearLayout root; any other root type
        // throws ClassCastException here.
        container.removeView((LinearLayout) object);
    }
}
