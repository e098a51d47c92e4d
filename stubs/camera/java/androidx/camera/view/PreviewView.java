// Stand-in for androidx.camera.view.PreviewView (androidx.camera:camera-view), used because the served versions need
// a newer androidx core and carry resources the build's aapt rejects. Written from the app's use: a view type in a
// binding class and its layout, and the surface provider a CameraX Preview draws into. A camera is a device: this view
// provides no surface, so it shows no camera frames.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/** The container a camera preview would be drawn into; here it stays an empty frame. */
public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Declines each request for a surface: the preview runs without one. */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> request.willNotProvideSurface();
    }
}
