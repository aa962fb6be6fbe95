/*
 * Dialog fragment whose only content is the `fragment_loading` layout.
 */
package com.braronia.braronia.ui.loadingfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braronia.braronia.R;

public class LoadingDialogFragment extends DialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with `attachToRoot` false and returned, so the fragment adds it to
        // the dialog itself.
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }
}
