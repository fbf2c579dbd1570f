/*
 * Wraps an activity_flash view tree. inflate builds the tree without attaching it, adds it to a
 * parent only when asked, and hands the root to bind. bind looks up civLogo and throws if it is
 * absent, so a binding that exists always holds both views.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnotro.yottopartner.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for activity_flash: a RelativeLayout root holding the civLogo image, the shared
 * element FlashActivity animates into the next screen.
 */
public final class ActivityFlashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    // views
    @NonNull
    public final CircleImageView civLogo;

    private ActivityFlashBinding(@NonNull RelativeLayout rootView
            , @NonNull CircleImageView civLogo) {
        this.rootView = rootView;
        this.civLogo = civLogo;
    }

    @NonNull
    public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Inflating with attach false still lets parent
     * supply the layout params before the explicit addView.
     */
    @NonNull
    public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_flash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlashBinding bind(@NonNull View rootView) {
        // The search runs under the root, not on the root itself, so civLogo must be a descendant
        // of the RelativeLayout.
        CircleImageView civLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.civLogo);
        if (civLogo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.civLogo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a RelativeLayout throws ClassCastException here.
        return new ActivityFlashBinding((RelativeLayout) rootView
                , civLogo
        );
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
