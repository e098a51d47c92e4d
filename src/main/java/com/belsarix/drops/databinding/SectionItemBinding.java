/*
 * Binds the section_item layout, a ConstraintLayout root holding a title text and a RecyclerView.
 * inflate creates it, and bind resolves section_recyclerView and then section_title. At the first
 * absent one, bind throws a NullPointerException with that id's name, so a built binding has both
 * views.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class SectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is referenced here; this class sets no adapter or layout manager on it, so
   * whoever uses the binding must configure them before the list shows anything.
   */
  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final AppCompatTextView sectionTitle;

  private SectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sectionRecyclerView, @NonNull AppCompatTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.section_recyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new SectionItemBinding((ConstraintLayout) rootView, sectionRecyclerView, sectionTitle);
    }
    // Reached only through the break; id then holds section_recyclerView or section_title,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
