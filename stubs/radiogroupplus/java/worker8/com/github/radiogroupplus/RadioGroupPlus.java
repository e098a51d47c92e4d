// Stand-in for RadioGroupPlus (worker8.com.github.radiogroupplus), used because the registry here does not serve it.
// Written from the app's calls: setOnCheckedChangeListener, addView and getCheckedRadioButtonId, with RadioButtons
// that may sit inside nested layouts.
package worker8.com.github.radiogroupplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may be nested at any depth below it. At most one of them is checked at a time;
 * checking one unchecks the one checked before and tells the listener.
 */
public class RadioGroupPlus extends LinearLayout {

    /** Told each time another button of the group becomes the checked one. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupPlus group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private boolean updatingButtons;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener buttonListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (updatingButtons) {
                return;
            }
            if (isChecked) {
                setCheckedId(button.getId());
            } else if (button.getId() == checkedId) {
                setCheckedId(View.NO_ID);
            }
        }
    };

    private final OnHierarchyChangeListener nestedHierarchyListener = new OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            track(child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
        }
    };

    public RadioGroupPlus(Context context) {
        super(context);
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioGroupPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        track(child);
        super.addView(child, index, params);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /** Joins every RadioButton in {@code view}'s subtree to the group, and watches nested layouts for more. */
    private void track(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(buttonListener);
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.setOnHierarchyChangeListener(nestedHierarchyListener);
            for (int i = 0; i < group.getChildCount(); i++) {
                track(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        if (id == checkedId) {
            return;
        }
        int previous = checkedId;
        checkedId = id;
        if (previous != View.NO_ID) {
            View previousButton = findViewById(previous);
            if (previousButton instanceof RadioButton) {
                updatingButtons = true;
                ((RadioButton) previousButton).setChecked(false);
                updatingButtons = false;
            }
        }
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }
}
