// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), used because the registry here does not serve it.
// Written from the app's use: a view type in a binding class and its layout, nothing else is called on it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view; the zoom gestures of the library are not rebuilt since the app calls none of them. */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
