/*
 * Connects the add-payment-card layout to typed, final fields so that screen code can reach each
 * view without doing its own lookups. Either inflate overload inflates the layout resource and
 * passes the new root to bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up every required view by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. Only after every view is found does it
 * cast the root and call the private constructor, so an instance exists only when all views are
 * present. getRoot returns that root ConstraintLayout to satisfy the ViewBinding interface.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * ViewBinding implementation for {@code R.layout.activity_add_payment_card}.
 * Provides type-safe access to all views in the Add Payment Card screen.
 */
public final class ActivityAddPaymentCardBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, whose unannotated declaration still implements
     * ViewBinding.getRoot. Returning ConstraintLayout instead of View spares callers a cast, and
     * the cast at the end of bind guarantees the type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Root layout container */
    @NonNull public final ConstraintLayout getRoot() { return rootView; }

    /** Card details outer container */
    @NonNull public final ConstraintLayout cardDetailsContainer;

    /** Card number input field 1 */
    @NonNull public final AppCompatEditText cardNoTextField1;

    /** Card number input field 2 */
    @NonNull public final AppCompatEditText cardNoTextField2;

    /** Card number input field 3 */
    @NonNull public final AppCompatEditText cardNoTextField3;

    /** Card number input field 4 */
    @NonNull public final AppCompatEditText cardNoTextField4;

    /** Card number inputs container */
    @NonNull public final ConstraintLayout cardNumberContainer;

    /** Hint text for card number field */
    @NonNull public final TextView cardNumberHint;

    /** Card number input layout */
    @NonNull public final ConstraintLayout cardNumberInputLayout;

    /** Card type image indicator */
    @NonNull public final ImageView cardTypeImage;

    /** Clear card details button */
    @NonNull public final AppCompatImageButton clearCardButton;

    /** CVV/CVC edit text */
    @NonNull public final AppCompatEditText cvvEditText;

    /** CVV/CVC field container */
    @NonNull public final ConstraintLayout cvvFieldContainer;

    /** CVV/CVC label text */
    @NonNull public final AppCompatTextView cvvText;

    /** Error text display */
    @NonNull public final AppCompatTextView errorText;

    /** Expiry date button container */
    @NonNull public final ConstraintLayout expiryButton;

    /** Expiry date input fields container */
    @NonNull public final ConstraintLayout expiryDateFieldContainer;

    /** Expiry date slash separator */
    @NonNull public final AppCompatTextView expiryDateSlash;

    /** Expiry date display text */
    @NonNull public final AppCompatTextView expiryDateText;

    /** Expiry month edit text */
    @NonNull public final AppCompatEditText expiryMonthEditText;

    /** Expiry year edit text */
    @NonNull public final AppCompatEditText expiryYearEditText;

    /** Holder name edit text */
    @NonNull public final AppCompatEditText holderNameEditText;

    /** Holder name field container */
    @NonNull public final ConstraintLayout holderNameFieldContainer;

    /** Holder name label text */
    @NonNull public final AppCompatTextView holderNameText;

    /** Save button */
    @NonNull public final AppCompatButton saveBtn;

    /** Save card checkbox */
    @NonNull public final CheckBox saveCardCheckbox;

    /** Scan card button */
    @NonNull public final AppCompatImageButton scanCardButton;

    /** Security image icon */
    @NonNull public final AppCompatImageView securityImage;

    /** Security note text (part 1) */
    @NonNull public final AppCompatTextView securityNote1;

    /** Security note text (part 2) */
    @NonNull public final AppCompatTextView securityNote2;

    /** Top app bar layout */
    @NonNull public final AppBarLayout appBar;

    /** Toolbar component */
    @NonNull public final Toolbar appToolbar;

    /** Toolbar title text view */
    @NonNull public final AppCompatTextView toolbarTitle;

    /** Cancel button */
    @NonNull public final AppCompatTextView cancelBtn;

    /**
     * Private, so bind is the only way to build an instance. Because bind throws before it reaches
     * this call when any lookup fails, every field assigned here is non-null. The parameter order
     * follows neither the field declarations nor the lookup order in bind, so a new view must go
     * into this list and into bind's final argument list at the same position.
     */
    private ActivityAddPaymentCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull Toolbar appToolbar,
            @NonNull AppCompatTextView cancelBtn,
            @NonNull ConstraintLayout cardDetailsContainer,
            @NonNull AppCompatEditText cardNoTextField1,
            @NonNull AppCompatEditText cardNoTextField2,
            @NonNull AppCompatEditText cardNoTextField3,
            @NonNull AppCompatEditText cardNoTextField4,
            @NonNull ConstraintLayout cardNumberContainer,
            @NonNull TextView cardNumberHint,
            @NonNull ConstraintLayout cardNumberInputLayout,
            @NonNull ImageView cardTypeImage,
            @NonNull AppCompatImageButton clearCardButton,
            @NonNull AppCompatEditText cvvEditText,
            @NonNull ConstraintLayout cvvFieldContainer,
            @NonNull AppCompatTextView cvvText,
            @NonNull AppCompatTextView errorText,
            @NonNull ConstraintLayout expiryButton,
            @NonNull ConstraintLayout expiryDateFieldContainer,
            @NonNull AppCompatTextView expiryDateSlash,
            @NonNull AppCompatTextView expiryDateText,
            @NonNull AppCompatEditText expiryMonthEditText,
            @NonNull AppCompatEditText expiryYearEditText,
            @NonNull AppCompatEditText holderNameEditText,
            @NonNull ConstraintLayout holderNameFieldContainer,
            @NonNull AppCompatTextView holderNameText,
            @NonNull AppCompatButton saveBtn,
            @NonNull CheckBox saveCardCheckbox,
            @NonNull AppCompatImageButton scanCardButton,
            @NonNull AppCompatImageView securityImage,
            @NonNull AppCompatTextView securityNote1,
            @NonNull AppCompatTextView securityNote2,
            @NonNull AppCompatTextView toolbarTitle) {
        // Plain copies with no checks of their own; the non-null guarantee comes entirely from the
        // lookups in bind.
        this.rootView = rootView;
        this.appBar = appBar;
        this.appToolbar = appToolbar;
        this.cancelBtn = cancelBtn;
        this.cardDetailsContainer = cardDetailsContainer;
        // The four card number inputs are held as separate fields matching ids
        // card_no_text_field_1 to _4. The binding keeps no combined value for them.
        this.cardNoTextField1 = cardNoTextField1;
        this.cardNoTextField2 = cardNoTextField2;
        this.cardNoTextField3 = cardNoTextField3;
        this.cardNoTextField4 = cardNoTextField4;
        this.cardNumberContainer = cardNumberContainer;
        this.cardNumberHint = cardNumberHint;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.cardTypeImage = cardTypeImage;
        this.clearCardButton = clearCardButton;
        // Several parameters share a type, such as the AppCompatEditText inputs here. Swapping two
        // of them in the call from bind compiles and silently wires the wrong view to a field.
        this.cvvEditText = cvvEditText;
        this.cvvFieldContainer = cvvFieldContainer;
        this.cvvText = cvvText;
        this.errorText = errorText;
        this.expiryButton = expiryButton;
        this.expiryDateFieldContainer = expiryDateFieldContainer;
        this.expiryDateSlash = expiryDateSlash;
        this.expiryDateText = expiryDateText;
        this.expiryMonthEditText = expiryMonthEditText;
        this.expiryYearEditText = expiryYearEditText;
        this.holderNameEditText = holderNameEditText;
        this.holderNameFieldContainer = holderNameFieldContainer;
        this.holderNameText = holderNameText;
        this.saveBtn = saveBtn;
        this.saveCardCheckbox = saveCardCheckbox;
        this.scanCardButton = scanCardButton;
        this.securityImage = securityImage;
        this.securityNote1 = securityNote1;
        this.securityNote2 = securityNote2;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Inflates with a null parent and no attachment. The root's layout attributes from the XML are
     * therefore not turned into params for any container.
     */
    @NonNull
    public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly and a null parent throws NullPointerException.
     */
    @NonNull
    public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed so the inflater can generate layout params that suit it, while
        // false stops the inflater from attaching the view itself. Attaching is done explicitly
        // below so that one path serves both the attached and the detached case.
        View root = inflater.inflate(R.layout.activity_add_payment_card, parent, false);
        if (attachToParent) {
            // Appends the root as the last child of parent, using the layout params produced
            // during inflation.
            parent.addView(root);
        }
        // Binding runs after attachment, so if a lookup fails in bind, the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated root, not only one produced by inflate. Nothing checks which
     * layout it came from, only that every required id resolves to a view of the declared type and
     * that the root is a ConstraintLayout.
     */
    @NonNull
    public static ActivityAddPaymentCardBinding bind(@NonNull View rootView) {
        // A single variable is reassigned before each lookup so that the failure message is always
        // built from the id that has just failed.
        int id;
        id = R.id.app_bar;
        // findChildViewById returns null when no view with this id exists under rootView, which is
        // the case the check below turns into an exception. The generic result is cast to
        // AppBarLayout at this assignment, so a view with the right id but another class throws
        // ClassCastException here instead.
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            // getResourceName converts the integer id into its full resource name so the message
            // identifies the view. It is only evaluated on this failure path.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.app_toolbar;
        Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
        if (appToolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // cancel_btn must be an AppCompatTextView, not a button class, or the assignment throws.
        id = R.id.cancel_btn;
        AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
        if (cancelBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.card_details_container;
        ConstraintLayout cardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardDetailsContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Each card number field is checked on its own. A layout that drops or renames any one of
        // the four fails at that field even when the other three exist.
        id = R.id.card_no_text_field_1;
        AppCompatEditText cardNoTextField1 = ViewBindings.findChildViewById(rootView, id);
        if (cardNoTextField1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.card_no_text_field_2;
        AppCompatEditText cardNoTextField2 = ViewBindings.findChildViewById(rootView, id);
        if (cardNoTextField2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.card_no_text_field_3;
        AppCompatEditText cardNoTextField3 = ViewBindings.findChildViewById(rootView, id);
        if (cardNoTextField3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.card_no_text_field_4;
        AppCompatEditText cardNoTextField4 = ViewBindings.findChildViewById(rootView, id);
        if (cardNoTextField4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.card_number_container;
        ConstraintLayout cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Declared as a plain TextView, so any TextView subclass under this id passes the
        // assignment. This is a looser check than the AppCompatTextView used for most labels.
        id = R.id.card_number_hint;
        TextView cardNumberHint = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberHint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.card_number_input_layout;
        ConstraintLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Typed as ImageView, so a plain ImageView or any subclass is accepted. security_image
        // further down requires the narrower AppCompatImageView.
        id = R.id.card_type_image;
        ImageView cardTypeImage = ViewBindings.findChildViewById(rootView, id);
        if (cardTypeImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // clear_card_button and scan_card_button must both be AppCompatImageButton. A plain
        // ImageButton under either id fails the cast.
        id = R.id.clear_card_button;
        AppCompatImageButton clearCardButton = ViewBindings.findChildViewById(rootView, id);
        if (clearCardButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.cvv_edit_text;
        AppCompatEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
        if (cvvEditText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.cvv_field_container;
        ConstraintLayout cvvFieldContainer = ViewBindings.findChildViewById(rootView, id);
        if (cvvFieldContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.cvv_text;
        AppCompatTextView cvvText = ViewBindings.findChildViewById(rootView, id);
        if (cvvText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.error_text;
        AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Despite its id, expiry_button must be a ConstraintLayout, and a Button placed under this
        // id throws ClassCastException.
        id = R.id.expiry_button;
        ConstraintLayout expiryButton = ViewBindings.findChildViewById(rootView, id);
        if (expiryButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.expiry_date_field_container;
        ConstraintLayout expiryDateFieldContainer = ViewBindings.findChildViewById(rootView, id);
        if (expiryDateFieldContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.expiry_date_slash;
        AppCompatTextView expiryDateSlash = ViewBindings.findChildViewById(rootView, id);
        if (expiryDateSlash == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.expiry_date_text;
        AppCompatTextView expiryDateText = ViewBindings.findChildViewById(rootView, id);
        if (expiryDateText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Month and year are separate AppCompatEditText views, looked up independently, with
        // expiry_date_slash as its own text view between them in the layout.
        id = R.id.expiry_month_edit_text;
        AppCompatEditText expiryMonthEditText = ViewBindings.findChildViewById(rootView, id);
        if (expiryMonthEditText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.expiry_year_edit_text;
        AppCompatEditText expiryYearEditText = ViewBindings.findChildViewById(rootView, id);
        if (expiryYearEditText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.holder_name_edit_text;
        AppCompatEditText holderNameEditText = ViewBindings.findChildViewById(rootView, id);
        if (holderNameEditText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.holder_name_field_container;
        ConstraintLayout holderNameFieldContainer = ViewBindings.findChildViewById(rootView, id);
        if (holderNameFieldContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.holder_name_text;
        AppCompatTextView holderNameText = ViewBindings.findChildViewById(rootView, id);
        if (holderNameText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // save_btn must be an AppCompatButton. A plain Button is a superclass, so it would fail
        // the cast, not pass it.
        id = R.id.save_btn;
        AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
        if (saveBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Plain CheckBox, so AppCompatCheckBox and other subclasses are accepted under this id.
        id = R.id.save_card_checkbox;
        CheckBox saveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (saveCardCheckbox == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.scan_card_button;
        AppCompatImageButton scanCardButton = ViewBindings.findChildViewById(rootView, id);
        if (scanCardButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.security_image;
        AppCompatImageView securityImage = ViewBindings.findChildViewById(rootView, id);
        if (securityImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.security_note_1;
        AppCompatTextView securityNote1 = ViewBindings.findChildViewById(rootView, id);
        if (securityNote1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.security_note_2;
        AppCompatTextView securityNote2 = ViewBindings.findChildViewById(rootView, id);
        if (securityNote2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // This is the last lookup, and reaching the return below means every required view was
        // found with the expected type.
        id = R.id.toolbar_title;
        AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is cast only after all lookups. A top level that is not a ConstraintLayout
        // reports missing children first and throws ClassCastException here only once every child
        // exists. Arguments must stay in the constructor's parameter order.
        return new ActivityAddPaymentCardBinding((ConstraintLayout) rootView, appBar, appToolbar, cancelBtn,
                cardDetailsContainer, cardNoTextField1, cardNoTextField2, cardNoTextField3, cardNoTextField4,
                cardNumberContainer, cardNumberHint, cardNumberInputLayout, cardTypeImage, clearCardButton,
                cvvEditText, cvvFieldContainer, cvvText, errorText, expiryButton, expiryDateFieldContainer,
                expiryDateSlash, expiryDateText, expiryMonthEditText, expiryYearEditText,
                holderNameEditText, holderNameFieldContainer, holderNameText, saveBtn, saveCardCheckbox,
                scanCardButton, securityImage, securityNote1, securityNote2, toolbarTitle);
    }
}
