/*
 * Full-screen viewer for chat images. start packs the tapped image's link and a document id into
 * the Intent. onCreate binds views, injects and attaches the presenter, shows a progress dialog
 * and asks for all links of that document. The presenter answers through onAllImageLoaded, which
 * builds the pager adapter and jumps to the tapped image, or through onAllImageLoadFailed, which
 * shows a toast; both dismiss the dialog first.
 */
package com.braronia.braronia.ui.detailimage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class OpenDetailImageActivity extends BaseActivity implements DetailImageContract.View{

    public static final String TAG_IMAGE_NAME = "OpenDetailImageActivity.IMAGE";
    private static final String IMAGE_URL = "image-url";
    public static final String DOCUMENT_DATA_URL_IMAGE = "document_data_url_image";
    private DetailImageChatAdapter adapter;

    @BindView(R.id.viewpager_image_chat)
    ViewPager viewpagerImageChat;

    private ProgressDialog progressDialog;

    @Inject
    DetailImagePresenter presenter;

    public static void start(Context context, String ImageUrl, String documentDataUrl){
        Intent starter = new Intent(context, OpenDetailImageActivity.class);
        starter.putExtra(IMAGE_URL,ImageUrl);
        starter.putExtra(DOCUMENT_DATA_URL_IMAGE,documentDataUrl);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_image);
        ButterKnife.bind(this);
        // Injection must come before attachView on the next line, because presenter is null until
        // then.
        activityComponent().inject(this);
        presenter.attachView(this);

        progressDialog = new ProgressDialog(OpenDetailImageActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.lbl_loading_image));
        progressDialog.show();

        // The document id is passed on as read; it is null when the activity was started without
        // the start helper.
        presenter.getAllUrlImageChat(getIntent().getStringExtra(DOCUMENT_DATA_URL_IMAGE));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public void onAllImageLoaded(List<String> urlImage) {
        progressDialog.dismiss();
        initData(urlImage);
    }

    @Override
    public void onAllImageLoadFailed(String message) {
        progressDialog.dismiss();
        showToast(message);
    }

    private void initData(List<String> urlImage){
        // The tapped image's link, compared against each loaded link below.
        String ImageName = getIntent().getStringExtra(IMAGE_URL);

        adapter = new DetailImageChatAdapter(urlImage, this);
        viewpagerImageChat.setAdapter(adapter);

        // Open the pager on the image that was tapped
        for(int i = 0; i < urlImage.size(); i++){
            // Matching is exact string equality, and the loop does not stop at a match, so the
            // last match wins. For example, links [a, b, a] with a tapped end on index 2. With no
            // match, or a null tapped link, the pager stays on page 0.
            if(urlImage.get(i).equals(ImageName)){
                viewpagerImageChat.setCurrentItem(i);
            }
        }

    }
}
