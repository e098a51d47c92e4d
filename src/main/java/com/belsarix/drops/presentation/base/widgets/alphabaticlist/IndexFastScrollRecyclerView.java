/*
 * Draws an alphabet index over the end edge of a RecyclerView and scrolls to a section when it is
 * touched. setAdapter() picks up the adapter's SectionIndexer and an observer that rebuilds the
 * string list of sections on any data change; onSizeChanged() places the bar rectangle; draw()
 * paints the bar, its letters and, while a section is held, a preview box. onTouchEvent() maps the
 * touch height to a section and scrolls the layout manager there, and each setter only stores a
 * value and redraws.
 */
package com.belsarix.drops.presentation.base.widgets.alphabaticlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with an alphabet index bar along its end edge. The sections come from an adapter
 * that implements SectionIndexer; touching or dragging over a letter scrolls to that section and
 * shows the letter in a preview box in the middle of the list.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    /**
     * Pixels per dp and per sp, read once in the constructor; sizes kept in dp or sp are
     * multiplied by these at draw time.
     */
    private final float density;
    private final float scaledDensity;

    /**
     * These three are in pixels, set from dp in the constructor, and no setter changes them.
     */
    private float indexBarWidth;
    private float indexBarMargin;
    private float previewPadding;
    /**
     * indexTextSize is in sp and indexBarCornerRadius in dp, both scaled when drawn;
     * indexBarStrokeWidth is used as raw pixels.
     */
    private int indexTextSize = 12;
    private int indexBarCornerRadius = 5;
    private int indexBarStrokeWidth = 2;
    private Typeface typeface = null;

    private int indexBarColor = Color.BLACK;
    private int indexBarTextColor = Color.WHITE;
    private int indexBarHighLightTextColor = Color.BLACK;
    private int indexBarStrokeColor = Color.BLACK;
    private float indexBarTransparentValue = 0.6f;
    private int previewColor = Color.BLACK;
    private int previewTextColor = Color.WHITE;
    private float previewTransparentValue = 0.4f;

    private boolean indexBarVisibility = true;
    private boolean indexBarStrokeVisibility = true;
    private boolean indexBarHighLightTextVisibility = false;
    private boolean previewVisibility = true;

    /**
     * indexer is non-null only while the current adapter implements SectionIndexer; sections holds
     * its getSections() as strings and is null otherwise.
     */
    private SectionIndexer indexer = null;
    private String[] sections = null;
    /**
     * currentSection is the section under the finger, or -1 when none is held; isIndexing is true
     * from a DOWN on the bar until UP or CANCEL.
     */
    private int currentSection = -1;
    private boolean isIndexing = false;
    private RectF indexBarRect = new RectF();
    private int listViewWidth;
    private int listViewHeight;

    /**
     * Every kind of adapter change rebuilds sections, since the indexer may return a different
     * array once the data changes.
     */
    private final AdapterDataObserver sectionsObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refreshSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refreshSections();
        }
    };

    public IndexFastScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // A 20 dp wide bar with 5 dp margin and preview padding; at density 2 that is 40, 10 and
        // 10 px.
        indexBarWidth = 20 * density;
        indexBarMargin = 5 * density;
        previewPadding = 5 * density;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        // The observer is registered only on adapters that are SectionIndexers, so it is removed
        // only when indexer was set for the old adapter.
        if (old != null && indexer != null) {
            old.unregisterAdapterDataObserver(sectionsObserver);
        }
        super.setAdapter(adapter);
        if (adapter instanceof SectionIndexer) {
            indexer = (SectionIndexer) adapter;
            adapter.registerAdapterDataObserver(sectionsObserver);
        } else {
            indexer = null;
        }
        // Runs for any adapter, null included, so sections drop to null when the new adapter has
        // no indexer.
        refreshSections();
    }

    private void refreshSections() {
        if (indexer == null) {
            sections = null;
        } else {
            Object[] objects = indexer.getSections();
            sections = new String[objects.length];
            for (int i = 0; i < objects.length; i++) {
                sections[i] = String.valueOf(objects[i]);
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        listViewWidth = w;
        listViewHeight = h;
        updateIndexBarRect();
    }

    private void updateIndexBarRect() {
        // The bar hugs the right edge: for a 1080 x 1920 view at density 2 it spans x 1030 to 1070
        // and y 10 to 1910.
        indexBarRect = new RectF(listViewWidth - indexBarMargin - indexBarWidth, indexBarMargin,
                listViewWidth - indexBarMargin, listViewHeight - indexBarMargin);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!indexBarVisibility) {
            return;
        }
        Paint indexBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexBarPaint.setColor(indexBarColor);
        indexBarPaint.setAlpha((int) (255 * indexBarTransparentValue));
        float radius = indexBarCornerRadius * density;
        canvas.drawRoundRect(indexBarRect, radius, radius, indexBarPaint);

        if (indexBarStrokeVisibility) {
            Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(indexBarStrokeColor);
            strokePaint.setStrokeWidth(indexBarStrokeWidth);
            canvas.drawRoundRect(indexBarRect, radius, radius, strokePaint);
        }

        // The bar background and outline are drawn even with no sections; only the letters and the
        // preview need them.
        if (sections == null || sections.length == 0) {
            return;
        }

        // The preview shows only while a section is held, since the end of a touch resets
        // currentSection to -1, and never for an empty section label.
        if (previewVisibility && currentSection >= 0 && currentSection < sections.length
                && !sections[currentSection].isEmpty()) {
            Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            previewPaint.setColor(previewColor);
            previewPaint.setAlpha((int) (255 * previewTransparentValue));

            Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            previewTextPaint.setColor(previewTextColor);
            previewTextPaint.setTextSize(50 * scaledDensity);
            previewTextPaint.setTypeface(typeface);

            float previewTextWidth = previewTextPaint.measureText(sections[currentSection]);
            // The box is a square whose side is the text line height plus padding on both sides,
            // centred in the view; the text is centred across it by measured width and set one
            // padding below the box top, with one-pixel nudges.
            float previewSize = 2 * previewPadding + previewTextPaint.descent()
                    - previewTextPaint.ascent();
            RectF previewRect = new RectF((listViewWidth - previewSize) / 2,
                    (listViewHeight - previewSize) / 2,
                    (listViewWidth - previewSize) / 2 + previewSize,
                    (listViewHeight - previewSize) / 2 + previewSize);
            canvas.drawRoundRect(previewRect, 5 * density, 5 * density, previewPaint);
            canvas.drawText(sections[currentSection],
                    previewRect.left + (previewSize - previewTextWidth) / 2 - 1,
                    previewRect.top + previewPadding - previewTextPaint.ascent() + 1,
                    previewTextPaint);
        }

        Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexPaint.setTextSize(indexTextSize * scaledDensity);
        indexPaint.setTypeface(typeface);

        // The bar height less top and bottom margins is split evenly: a 1900 px bar with 10 px
        // margins and 26 sections gives (1900 - 20) / 26 ≈ 72.3 px per letter, and paddingTop
        // centres the text line in that slot.
        float sectionHeight = (indexBarRect.height() - 2 * indexBarMargin) / sections.length;
        float paddingTop = (sectionHeight - (indexPaint.descent() - indexPaint.ascent())) / 2;
        for (int i = 0; i < sections.length; i++) {
            boolean highlighted = indexBarHighLightTextVisibility && i == currentSection;
            indexPaint.setColor(highlighted ? indexBarHighLightTextColor : indexBarTextColor);
            float paddingLeft = (indexBarWidth - indexPaint.measureText(sections[i])) / 2;
            canvas.drawText(sections[i], indexBarRect.left + paddingLeft,
                    indexBarRect.top + indexBarMargin + sectionHeight * i + paddingTop
                            - indexPaint.ascent(), indexPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Touches inside the bar are taken before child views see them, so list items under the
        // index do not react.
        if (indexBarVisibility && contains(e.getX(), e.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With a hidden bar or no sections, every event goes to the normal RecyclerView handling.
        if (indexBarVisibility && sections != null && sections.length > 0) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (contains(e.getX(), e.getY())) {
                        isIndexing = true;
                        scrollToSection(getSectionByPoint(e.getY()));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once a drag has started on the bar, moves are consumed even outside it, but
                    // scrolling follows only while the finger stays within the bar's bounds.
                    if (isIndexing) {
                        if (contains(e.getX(), e.getY())) {
                            scrollToSection(getSectionByPoint(e.getY()));
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isIndexing) {
                        isIndexing = false;
                        currentSection = -1;
                        invalidate();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private boolean contains(float x, float y) {
        // Only the left edge and the vertical span are tested, so a touch to the right of the bar,
        // in its margin, still counts as on it.
        return x >= indexBarRect.left && y >= indexBarRect.top
                && y <= indexBarRect.top + indexBarRect.height();
    }

    private int getSectionByPoint(float y) {
        // Touches in the top margin clamp to the first section and those in the bottom margin to
        // the last. Between them the slot height from draw() is used, so with 72.3 px slots, y =
        // 200 on a bar starting at 10 gives (200 - 10 - 10) / 72.3 = 2.
        if (y < indexBarRect.top + indexBarMargin) {
            return 0;
        }
        if (y >= indexBarRect.top + indexBarRect.height() - indexBarMargin) {
            return sections.length - 1;
        }
        return (int) ((y - indexBarRect.top - indexBarMargin)
                / ((indexBarRect.height() - 2 * indexBarMargin) / sections.length));
    }

    private void scrollToSection(int section) {
        currentSection = section;
        invalidate();
        // The adapter's SectionIndexer decides which adapter position a section starts at.
        int position = indexer.getPositionForSection(section);
        LayoutManager layoutManager = getLayoutManager();
        // LinearLayoutManager puts the item at the very top with offset 0; any other layout
        // manager only brings the item into view.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    /** Size of the index letters, in sp. */
    public void setIndexTextSize(int value) {
        indexTextSize = value;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    public void setIndexBarColor(String color) {
        // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        indexBarColor = Color.parseColor(color);
        invalidate();
    }

    /** Corner radius of the index bar, in dp. */
    public void setIndexBarCornerRadius(int radius) {
        indexBarCornerRadius = radius;
        invalidate();
    }

    /** Opacity of the index bar, from 0 to 1. */
    public void setIndexBarTransparentValue(float value) {
        indexBarTransparentValue = value;
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        indexBarTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setPreviewColor(String color) {
        previewColor = Color.parseColor(color);
        invalidate();
    }

    public void setPreviewTextColor(String color) {
        previewTextColor = Color.parseColor(color);
        invalidate();
    }

    /** Opacity of the preview box, from 0 to 1. */
    public void setPreviewTransparentValue(float value) {
        previewTransparentValue = value;
        invalidate();
    }

    public void setIndexBarVisibility(boolean shown) {
        indexBarVisibility = shown;
        invalidate();
    }

    public void setIndexBarStrokeVisibility(boolean shown) {
        indexBarStrokeVisibility = shown;
        invalidate();
    }

    /** Stroke width of the index bar outline, in pixels. */
    public void setIndexBarStrokeWidth(int width) {
        indexBarStrokeWidth = width;
        invalidate();
    }

    public void setIndexbarHighLightTextColor(String color) {
        indexBarHighLightTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarHighLightTextVisibility(boolean shown) {
        indexBarHighLightTextVisibility = shown;
        invalidate();
    }
}
