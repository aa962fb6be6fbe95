/*
 * Dialog fragment that shows one image at full size. newInstance stores a type code and a source
 * string in the arguments. onCreateView reads them back and either loads the source as an image
 * with Glide or renders it as a QR code bitmap. The view binding made in onCreateView is released
 * in onDestroyView.
 */
package com.braronia.braronia.ui.fullscreenimage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.braronia.braronia.R;

import net.glxn.qrgen.android.QRCode;

public class ImageDialogFragment extends DialogFragment {

    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_SOURCE = "SOURCE";

    /**
     * These codes are only compared against each other in onCreateView. Any other value leaves the
     * image view empty.
     */
    public static final int TYPE_NORMAL = 87;
    public static final int TYPE_BARCODE = 477;

    @BindView(R.id.iv_content)
    ImageView ivContent;

    Unbinder unbinder;

    public static ImageDialogFragment newInstance(int type, String source) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_SOURCE, source);
        ImageDialogFragment fragment = new ImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_screen_image, container, false);
        unbinder = ButterKnife.bind(this, view);

        String source = getArguments().getString(KEY_SOURCE);
        // A missing type argument falls back to TYPE_NORMAL.
        int type = getArguments().getInt(KEY_TYPE, TYPE_NORMAL);

        switch (type) {
            case ImageDialogFragment.TYPE_NORMAL:
                Glide.with(getContext())
                        .load(source)
                        .into(ivContent);
                break;
            case ImageDialogFragment.TYPE_BARCODE:
                // Only the QR type drops the dialog title. The call works here because
                // DialogFragment sets the dialog's content only after onCreateView returns.
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // The QR code is drawn from the raw source text as a 500 by 500 pixel bitmap.
                Bitmap myBitmap = QRCode.from(source).withSize(500, 500).bitmap();
                ivContent.setImageBitmap(myBitmap);
                break;
            default:
                break;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls ivContent once the view is gone, and it must not run twice for the same
        // binding.
        unbinder.unbind();
    }
}
