package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnotro.yottopartner.R;

/**
 * View binding for activity_authorization. The root LinearLayout itself carries the id llContent,
 * the container the authorization fragments are placed in, so llContent and the root are the same
 * view.
 */
public final class ActivityAuthorizationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    // views
    @NonNull
    public final LinearLayout llContent;

    private ActivityAuthorizationBinding(@NonNull LinearLayout rootView
            , @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.llContent = llContent;
    }

    @NonNull
    public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
        // The root has the id, so there is no child lookup that could fail; a null root is
        // rejected here instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llContent = (LinearLayout) rootView;

        return new ActivityAuthorizationBinding((LinearLayout) rootView
                , llContent
        );
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
