/*
 * Gives typed access to the empty_layout view tree, a LinearLayout root holding a retry button.
 * inflate builds the tree and hands it to bind, which finds btRetry by id and fails at once if the
 * button is absent. The result keeps both views for the caller.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnotro.yottopartner.R;

public final class EmptyLayoutBinding implements ViewBinding {
    // views
    @NonNull
    public final AppCompatButton btRetry;
    @NonNull
    private final LinearLayout rootView;

    private EmptyLayoutBinding(@NonNull LinearLayout rootView
            , @NonNull AppCompatButton btRetry) {
        this.rootView = rootView;
        this.btRetry = btRetry;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take its layout parameters from
        // the parent; the view is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        // Looks up the retry button by its id beneath rootView.
        AppCompatButton btRetry = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btRetry);
        // A missing button throws a NullPointerException whose message ends with the full resource
        // name of btRetry.
        if (btRetry == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btRetry);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new EmptyLayoutBinding((LinearLayout) rootView
                , btRetry
        );
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
