/*
 * Wraps a layout_item_loading tree. inflate creates the tree without attaching it, adds it to
 * parent only when asked, and passes the root to bind to be wrapped.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnotro.yottopartner.R;

/**
 * View binding for layout_item_loading, the footer row the list adapters show while another page
 * loads. The layout has no views with ids, so only the root is held.
 */
public final class LayoutItemLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutItemLoadingBinding(@NonNull FrameLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params even though attach is false here. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemLoadingBinding bind(@NonNull View rootView) {
        // There is no child lookup that could fail, so a null root is the only input rejected
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException.
        return new LayoutItemLoadingBinding((FrameLayout) rootView
        );
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
