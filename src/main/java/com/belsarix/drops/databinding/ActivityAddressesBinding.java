/*
 * Holds typed references to the views of the addresses layout, each found once by id. Both inflate
 * overloads funnel into bind, which throws NullPointerException naming the first missing id.
 * Otherwise bind builds an instance whose final fields are all non-null, and getRoot returns the
 * top-level ConstraintLayout.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityAddressesBinding implements ViewBinding {
    /**
     * Returned by getRoot, and its type is enforced by the cast at the end of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView addAddressTextView;

    @NonNull
    public final RecyclerView addressRecyclerView;

    @NonNull
    public final ScrollView addressScrollView;

    @NonNull
    public final Toolbar appToolbar;

    @NonNull
    public final AppCompatTextView editListTextView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Only bind calls this, after all of its null checks pass, so no field can be null. Here the
     * parameters follow the same order as the lookups in bind.
     */
    private ActivityAddressesBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatTextView addAddressTextView,
                                     @NonNull RecyclerView addressRecyclerView,
                                     @NonNull ScrollView addressScrollView,
                                     @NonNull Toolbar appToolbar,
                                     @NonNull AppCompatTextView editListTextView,
                                     @NonNull CircularProgressIndicator progressBar,
                                     @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.addAddressTextView = addAddressTextView;
        this.addressRecyclerView = addressRecyclerView;
        this.addressScrollView = addressScrollView;
        this.appToolbar = appToolbar;
        this.editListTextView = editListTextView;
        this.progressBar = progressBar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Covariant override: ViewBinding declares the return type as View, and narrowing it to
     * ConstraintLayout spares callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with no attachment, so the root's XML layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from the parent without
        // adding the view. Attachment is done by hand just below.
        View root = inflater.inflate(R.layout.activity_addresses, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, the addView call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after any attachment, so on failure the root may already sit inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAddressesBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the failure message names the id that was just missing.
        int id;
        // Ids must match the layout's spelling exactly, including mixed forms such as
        // add_address_textView and progressBar.
        id = R.id.add_address_textView;
        AppCompatTextView addAddressTextView = ViewBindings.findChildViewById(rootView, id);
        if (addAddressTextView == null) {
            // The first missing view ends the method, and later ids are not checked in that call.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.address_recyclerView;
        RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (addressRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.address_scroll_view;
        ScrollView addressScrollView = ViewBindings.findChildViewById(rootView, id);
        if (addressScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.app_toolbar;
        Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
        if (appToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_list_textView;
        AppCompatTextView editListTextView = ViewBindings.findChildViewById(rootView, id);
        if (editListTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The view under this id must be a CircularProgressIndicator. Another progress widget with
        // the same id throws ClassCastException at this assignment.
        id = R.id.progressBar;
        CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.toolbar_title;
        AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast is the final check, so a top level that is not a ConstraintLayout fails
        // only after all child views were found.
        return new ActivityAddressesBinding((ConstraintLayout) rootView, addAddressTextView, addressRecyclerView,
                addressScrollView, appToolbar, editListTextView, progressBar, toolbarTitle);
    }
}
