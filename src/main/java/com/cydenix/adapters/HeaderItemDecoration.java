package com.cydenix.adapters;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of the list over the list while it scrolls, and
 * pushes it up when the next header arrives. A tap on the drawn header is handed to
 * StickyHeaderInterface.onHeaderTouchEvent in header coordinates.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    public StickyHeaderInterface mListener;
    /**
     * The header view drawn last and the adapter position it was bound for; dropped by
     * invalidateHeaders.
     */
    public View currentHeader;
    public int currentHeaderPosition = RecyclerView.NO_POSITION;
    /**
     * Where the header was drawn last, in list coordinates; headerBottom is -1 while none is
     * drawn.
     */
    public int headerTop = 0;
    public int headerBottom = -1;
    public boolean touchOnHeader = false;

    public HeaderItemDecoration(RecyclerView recyclerView, @NonNull StickyHeaderInterface listener) {
        mListener = listener;

        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    touchOnHeader = currentHeader != null && headerBottom > 0 && e.getY() <= headerBottom;
                }
                return touchOnHeader;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getActionMasked();
                if (action == MotionEvent.ACTION_UP && currentHeader != null) {
                    MotionEvent headerEvent = MotionEvent.obtain(e);
                    headerEvent.offsetLocation(0, -headerTop);
                    mListener.onHeaderTouchEvent(currentHeader, headerEvent);
                    headerEvent.recycle();
                }
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    touchOnHeader = false;
                }
            }
        });
    }

    /**
     * Drops the cached header so the next draw inflates and binds it again.
     */
    public void invalidateHeaders() {
        currentHeader = null;
        currentHeaderPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        headerBottom = -1;

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = mListener.getHeaderPositionForItem(topChildPosition);
        if (!mListener.isHeader(headerPosition)) {
            return;
        }
        // The header row itself still sits in place at the top: nothing to draw over it.
        if (headerPosition == topChildPosition && topChild.getTop() >= 0) {
            return;
        }

        View header = getHeaderViewForItem(headerPosition, parent);

        // The next header pushes the drawn one up as it reaches its bottom edge.
        int top = 0;
        View childInContact = getChildInContact(parent, header.getBottom());
        if (childInContact != null) {
            int contactPosition = parent.getChildAdapterPosition(childInContact);
            if (contactPosition != RecyclerView.NO_POSITION && contactPosition != headerPosition
                    && mListener.isHeader(contactPosition)) {
                top = childInContact.getTop() - header.getHeight();
            }
        }

        c.save();
        c.translate(0, top);
        header.draw(c);
        c.restore();

        headerTop = top;
        headerBottom = top + header.getHeight();
    }

    public final View getHeaderViewForItem(int headerPosition, RecyclerView parent) {
        if (currentHeader == null || currentHeaderPosition != headerPosition) {
            int layoutResId = mListener.getHeaderLayout(headerPosition);
            View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            mListener.bindHeaderData(header, headerPosition);
            fixLayoutSize(parent, header);
            currentHeader = header;
            currentHeaderPosition = headerPosition;
        }
        return currentHeader;
    }

    public final View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }

    /**
     * Measures and lays out the detached header at the list's width.
     */
    public final void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface StickyHeaderInterface {

        /**
         * Adapter position of the header of the section that holds itemPosition.
         */
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);

        /**
         * A tap on the drawn header, with the event in the header's own coordinates.
         */
        void onHeaderTouchEvent(View headerView, MotionEvent event);
    }
}
