/*
 * Holds typed references to the views of the barcode scanner layout. These are a CameraX
 * PreviewView, a close image, a ConstraintLayout container and text views under top_left,
 * top_right, bottom_left and bottom_right. inflate hands the inflated root to bind, which resolves
 * each view by id and throws NullPointerException naming the first absent id. Otherwise bind
 * creates an instance whose final fields are all set.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ActivityBarcodeScannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView bottomLeft;

    @NonNull
    public final AppCompatTextView bottomRight;

    @NonNull
    public final ConstraintLayout clScanning;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final AppCompatTextView topLeft;

    @NonNull
    public final AppCompatTextView topRight;

    @NonNull
    public final PreviewView viewFinder;

    /**
     * Private, and bind is its only caller, so construction implies that every lookup succeeded.
     */
    private ActivityBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatTextView bottomLeft,
                                          @NonNull AppCompatTextView bottomRight,
                                          @NonNull ConstraintLayout clScanning,
                                          @NonNull AppCompatImageView icClose,
                                          @NonNull AppCompatTextView topLeft,
                                          @NonNull AppCompatTextView topRight,
                                          @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.clScanning = clScanning;
        this.icClose = icClose;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.viewFinder = viewFinder;
    }

    /**
     * Returns the same root passed to bind, typed as ConstraintLayout instead of the interface's
     * View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent and no attachment.
     */
    @NonNull
    public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params. The explicit addView below does the
        // attaching, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_barcode_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds any root whose descendants carry all required ids with the declared types and whose
     * top level is a ConstraintLayout. A failed lookup throws, and no partial binding is returned.
     */
    @NonNull
    public static ActivityBarcodeScannerBinding bind(@NonNull View rootView) {
        // Reused so each error message reports the id of the view that was not found.
        int id;
        id = R.id.bottom_left;
        AppCompatTextView bottomLeft = ViewBindings.findChildViewById(rootView, id);
        if (bottomLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bottom_right;
        AppCompatTextView bottomRight = ViewBindings.findChildViewById(rootView, id);
        if (bottomRight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cl_scanning;
        ConstraintLayout clScanning = ViewBindings.findChildViewById(rootView, id);
        if (clScanning == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // ic_close must be an AppCompatImageView. A view of another class with this id throws
        // ClassCastException at the assignment rather than reaching the null check.
        id = R.id.ic_close;
        AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
        if (icClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.top_left;
        AppCompatTextView topLeft = ViewBindings.findChildViewById(rootView, id);
        if (topLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.top_right;
        AppCompatTextView topRight = ViewBindings.findChildViewById(rootView, id);
        if (topRight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The PreviewView must sit under the camel-case id viewFinder. It is the last view checked
        // before construction.
        id = R.id.viewFinder;
        PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
        if (viewFinder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Casting the root last means missing children are reported before a wrong root type is
        // detected.
        return new ActivityBarcodeScannerBinding((ConstraintLayout) rootView, bottomLeft, bottomRight, clScanning,
                icClose, topLeft, topRight, viewFinder);
    }
}
