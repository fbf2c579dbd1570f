/*
 * Gives typed access to the fragment_cod_reports layout, whose only held view is its
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which checks it for null
 * and wraps it.
 */
package com.alnotro.yottopartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnotro.yottopartner.R;

public final class FragmentCodReportsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentCodReportsBinding(@NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentCodReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCodReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take its layout parameters from
        // the parent; it is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cod_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCodReportsBinding bind(@NonNull View rootView) {
        // A null view throws a NullPointerException with the message rootView before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentCodReportsBinding((ConstraintLayout) rootView
        );
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
