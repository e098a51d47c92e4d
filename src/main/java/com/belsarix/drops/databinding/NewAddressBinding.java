/*
 * Wraps one inflated new_address layout and gives typed, non-null access to its form views: paired
 * text fields and input layouts for each entry, two spinners and a save button. Callers get an
 * instance through either inflate overload, which inflates the layout and hands the root to bind,
 * or they call bind directly on a view that is already inflated. bind looks up each required child
 * by ID in a fixed order. It then either passes all of them to the private constructor or throws
 * on the first one that is absent. Every field is final, so a binding never changes which view it
 * points to.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances can only come from bind, because the constructor is private, so no instance exists
 * unless all 31 view fields and the root were found.
 */
public final class NewAddressBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each entry is held as two independent fields, a TextInputEditText and a TextInputLayout,
     * each found by its own ID in bind; nothing here links one to the other beyond their names.
     */
    @NonNull
    public final TextInputEditText apartmentTextField;

    @NonNull
    public final TextInputLayout apartmentTextInputLayout;

    @NonNull
    public final TextInputEditText avenueTextField;

    @NonNull
    public final TextInputLayout avenueTextInputLayout;

    @NonNull
    public final TextInputEditText blockTextField;

    @NonNull
    public final TextInputLayout blockTextInputLayout;

    @NonNull
    public final TextInputEditText buildingTextField;

    @NonNull
    public final TextInputLayout buildingTextInputLayout;

    /**
     * citySpinner and cityTextField are both required, so the layout must hold a Spinner and a
     * text field for the city at the same time, and bind fails if either ID is absent.
     */
    @NonNull
    public final Spinner citySpinner;

    @NonNull
    public final TextInputEditText cityTextField;

    @NonNull
    public final TextInputLayout cityTextInputLayout;

    @NonNull
    public final TextInputEditText emailTextField;

    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final TextInputEditText firstnameTextField;

    @NonNull
    public final TextInputLayout firstnameTextInputLayout;

    @NonNull
    public final TextInputEditText floorTextField;

    @NonNull
    public final TextInputLayout floorTextInputLayout;

    @NonNull
    public final TextInputEditText gifteeEmailTextField;

    @NonNull
    public final TextInputLayout gifteeEmailTextInputLayout;

    @NonNull
    public final TextInputEditText gifteeTextField;

    @NonNull
    public final TextInputLayout gifteeTextInputLayout;

    /**
     * As with the city views, govSpinner and govTextField are each required, and both must be
     * present for bind to succeed.
     */
    @NonNull
    public final Spinner govSpinner;

    @NonNull
    public final TextInputEditText govTextField;

    @NonNull
    public final TextInputLayout govTextInputLayout;

    @NonNull
    public final TextInputEditText lastnameTextField;

    @NonNull
    public final TextInputLayout lastnameTextInputLayout;

    /**
     * Named phoneInputLayout, without the TextInputLayout suffix the other layout fields use, to
     * match the ID phone_input_layout that bind looks up.
     */
    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextInputEditText phoneTextField;

    /**
     * Typed as AppCompatButton, so the view under save_address_button must be that class or a
     * subclass, or the typed lookup in bind throws ClassCastException on assignment.
     */
    @NonNull
    public final AppCompatButton saveAddressButton;

    @NonNull
    public final TextInputEditText streetTextField;

    @NonNull
    public final TextInputLayout streetTextInputLayout;

    /**
     * Receives every view already resolved and non-null. The argument order must match the call in
     * bind, and because many neighbouring arguments share a type, swapping two TextInputEditText
     * arguments would compile but bind the wrong views.
     */
    private NewAddressBinding(@NonNull ConstraintLayout rootView,
                              @NonNull TextInputEditText apartmentTextField,
                              @NonNull TextInputLayout apartmentTextInputLayout,
                              @NonNull TextInputEditText avenueTextField,
                              @NonNull TextInputLayout avenueTextInputLayout,
                              @NonNull TextInputEditText blockTextField,
                              @NonNull TextInputLayout blockTextInputLayout,
                              @NonNull TextInputEditText buildingTextField,
                              @NonNull TextInputLayout buildingTextInputLayout,
                              @NonNull Spinner citySpinner,
                              @NonNull TextInputEditText cityTextField,
                              @NonNull TextInputLayout cityTextInputLayout,
                              @NonNull TextInputEditText emailTextField,
                              @NonNull TextInputLayout emailTextInputLayout,
                              @NonNull TextInputEditText firstnameTextField,
                              @NonNull TextInputLayout firstnameTextInputLayout,
                              @NonNull TextInputEditText floorTextField,
                              @NonNull TextInputLayout floorTextInputLayout,
                              @NonNull TextInputEditText gifteeEmailTextField,
                              @NonNull TextInputLayout gifteeEmailTextInputLayout,
                              @NonNull TextInputEditText gifteeTextField,
                              @NonNull TextInputLayout gifteeTextInputLayout,
                              @NonNull Spinner govSpinner,
                              @NonNull TextInputEditText govTextField,
                              @NonNull TextInputLayout govTextInputLayout,
                              @NonNull TextInputEditText lastnameTextField,
                              @NonNull TextInputLayout lastnameTextInputLayout,
                              @NonNull TextInputLayout phoneInputLayout,
                              @NonNull TextInputEditText phoneTextField,
                              @NonNull AppCompatButton saveAddressButton,
                              @NonNull TextInputEditText streetTextField,
                              @NonNull TextInputLayout streetTextInputLayout) {
        // Only assignments happen here, with no checks repeated, so the non-null guarantee rests
        // entirely on bind.
        this.rootView = rootView;
        this.apartmentTextField = apartmentTextField;
        this.apartmentTextInputLayout = apartmentTextInputLayout;
        this.avenueTextField = avenueTextField;
        this.avenueTextInputLayout = avenueTextInputLayout;
        this.blockTextField = blockTextField;
        this.blockTextInputLayout = blockTextInputLayout;
        this.buildingTextField = buildingTextField;
        this.buildingTextInputLayout = buildingTextInputLayout;
        this.citySpinner = citySpinner;
        this.cityTextField = cityTextField;
        this.cityTextInputLayout = cityTextInputLayout;
        this.emailTextField = emailTextField;
        this.emailTextInputLayout = emailTextInputLayout;
        this.firstnameTextField = firstnameTextField;
        this.firstnameTextInputLayout = firstnameTextInputLayout;
        this.floorTextField = floorTextField;
        this.floorTextInputLayout = floorTextInputLayout;
        this.gifteeEmailTextField = gifteeEmailTextField;
        this.gifteeEmailTextInputLayout = gifteeEmailTextInputLayout;
        this.gifteeTextField = gifteeTextField;
        this.gifteeTextInputLayout = gifteeTextInputLayout;
        this.govSpinner = govSpinner;
        this.govTextField = govTextField;
        this.govTextInputLayout = govTextInputLayout;
        this.lastnameTextField = lastnameTextField;
        this.lastnameTextInputLayout = lastnameTextInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneTextField = phoneTextField;
        this.saveAddressButton = saveAddressButton;
        this.streetTextField = streetTextField;
        this.streetTextInputLayout = streetTextInputLayout;
    }

    /**
     * Returns the root as ConstraintLayout, narrowing the View type declared by ViewBinding, so
     * callers can use layout-specific methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static NewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static NewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // the parent while still returning the inflated root itself, not the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.new_address, parent, false);
        // Attaching by hand after inflation keeps the inflated root in hand for bind; letting the
        // inflater attach would make it return parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so a missing view still throws even
        // after the root has been added to parent.
        return bind(root);
    }

    /**
     * Binds a view already inflated from new_address. The root must be a ConstraintLayout, and
     * every required child must exist beneath it; otherwise a NullPointerException naming the
     * first missing ID is thrown.
     */
    @NonNull
    public static NewAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump with break to the shared error code after
        // it, so one throw serves all 31 checks; reaching the end of the block means every view
        // was found, and the method returns from inside it.
        missingId:
        {
            // id is written before each lookup so that, on a break, it still holds the ID of the
            // view that was not found, and the report after the block reads it.
            id = R.id.apartment_text_field;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the ID. The result type is inferred from the variable, so a view of another
            // class under this ID throws ClassCastException here rather than giving null.
            TextInputEditText apartmentTextField = ViewBindings.findChildViewById(rootView, id);
            if (apartmentTextField == null) {
                break missingId;
            }

            id = R.id.apartment_text_input_layout;
            TextInputLayout apartmentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (apartmentTextInputLayout == null) {
                break missingId;
            }

            id = R.id.avenue_text_field;
            TextInputEditText avenueTextField = ViewBindings.findChildViewById(rootView, id);
            if (avenueTextField == null) {
                break missingId;
            }

            id = R.id.avenue_text_input_layout;
            TextInputLayout avenueTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (avenueTextInputLayout == null) {
                break missingId;
            }

            id = R.id.block_text_field;
            TextInputEditText blockTextField = ViewBindings.findChildViewById(rootView, id);
            if (blockTextField == null) {
                break missingId;
            }

            id = R.id.block_text_input_layout;
            TextInputLayout blockTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockTextInputLayout == null) {
                break missingId;
            }

            id = R.id.building_text_field;
            TextInputEditText buildingTextField = ViewBindings.findChildViewById(rootView, id);
            if (buildingTextField == null) {
                break missingId;
            }

            id = R.id.building_text_input_layout;
            TextInputLayout buildingTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (buildingTextInputLayout == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of ID, matching the field order. When several
            // views are missing, only the earliest in this sequence is reported: if both
            // city_spinner and gov_spinner are absent, only city_spinner is named.
            id = R.id.city_spinner;
            Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            id = R.id.city_text_field;
            TextInputEditText cityTextField = ViewBindings.findChildViewById(rootView, id);
            if (cityTextField == null) {
                break missingId;
            }

            id = R.id.city_text_input_layout;
            TextInputLayout cityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityTextInputLayout == null) {
                break missingId;
            }

            id = R.id.email_text_field;
            TextInputEditText emailTextField = ViewBindings.findChildViewById(rootView, id);
            if (emailTextField == null) {
                break missingId;
            }

            id = R.id.email_text_input_layout;
            TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailTextInputLayout == null) {
                break missingId;
            }

            id = R.id.firstname_text_field;
            TextInputEditText firstnameTextField = ViewBindings.findChildViewById(rootView, id);
            if (firstnameTextField == null) {
                break missingId;
            }

            id = R.id.firstname_text_input_layout;
            TextInputLayout firstnameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstnameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.floor_text_field;
            TextInputEditText floorTextField = ViewBindings.findChildViewById(rootView, id);
            if (floorTextField == null) {
                break missingId;
            }

            id = R.id.floor_text_input_layout;
            TextInputLayout floorTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (floorTextInputLayout == null) {
                break missingId;
            }

            id = R.id.giftee_email_text_field;
            TextInputEditText gifteeEmailTextField = ViewBindings.findChildViewById(rootView, id);
            if (gifteeEmailTextField == null) {
                break missingId;
            }

            id = R.id.giftee_email_text_input_layout;
            TextInputLayout gifteeEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (gifteeEmailTextInputLayout == null) {
                break missingId;
            }

            id = R.id.giftee_text_field;
            TextInputEditText gifteeTextField = ViewBindings.findChildViewById(rootView, id);
            if (gifteeTextField == null) {
                break missingId;
            }

            id = R.id.giftee_text_input_layout;
            TextInputLayout gifteeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (gifteeTextInputLayout == null) {
                break missingId;
            }

            id = R.id.gov_spinner;
            Spinner govSpinner = ViewBindings.findChildViewById(rootView, id);
            if (govSpinner == null) {
                break missingId;
            }

            id = R.id.gov_text_field;
            TextInputEditText govTextField = ViewBindings.findChildViewById(rootView, id);
            if (govTextField == null) {
                break missingId;
            }

            id = R.id.gov_text_input_layout;
            TextInputLayout govTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (govTextInputLayout == null) {
                break missingId;
            }

            id = R.id.lastname_text_field;
            TextInputEditText lastnameTextField = ViewBindings.findChildViewById(rootView, id);
            if (lastnameTextField == null) {
                break missingId;
            }

            id = R.id.lastname_text_input_layout;
            TextInputLayout lastnameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastnameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.phone_input_layout;
            TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.phone_text_field;
            TextInputEditText phoneTextField = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextField == null) {
                break missingId;
            }

            id = R.id.save_address_button;
            AppCompatButton saveAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (saveAddressButton == null) {
                break missingId;
            }

            id = R.id.street_text_field;
            TextInputEditText streetTextField = ViewBindings.findChildViewById(rootView, id);
            if (streetTextField == null) {
                break missingId;
            }

            id = R.id.street_text_input_layout;
            TextInputLayout streetTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetTextInputLayout == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups succeed, so a root of the wrong class
            // surfaces as ClassCastException only when every child view is present.
            return new NewAddressBinding((ConstraintLayout) rootView, apartmentTextField, apartmentTextInputLayout,
                    avenueTextField, avenueTextInputLayout, blockTextField, blockTextInputLayout, buildingTextField,
                    buildingTextInputLayout, citySpinner, cityTextField, cityTextInputLayout, emailTextField,
                    emailTextInputLayout, firstnameTextField, firstnameTextInputLayout, floorTextField,
                    floorTextInputLayout, gifteeEmailTextField, gifteeEmailTextInputLayout, gifteeTextField,
                    gifteeTextInputLayout, govSpinner, govTextField, govTextInputLayout, lastnameTextField,
                    lastnameTextInputLayout, phoneInputLayout, phoneTextField, saveAddressButton, streetTextField,
                    streetTextInputLayout);
        }
        // Converts the integer left in id into its resource name, in package:type/entry form, so a
        // missing gov_spinner yields a message ending in id/gov_spinner.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind and both inflate overloads never
        // return a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
