package com.cydenix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.stadel.clientapp.R;

/**
 * Swipe-to-delete for list rows. Swiping a row to the left uncovers a red delete area; a swipe past
 * the threshold hands the row's adapter position to the listener, which asks the user to confirm,
 * and the row springs back into place. The delete area is drawn by onDraw, which the owner calls
 * from an item decoration so it lies under the rows.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    /**
     * Receives the adapter position of the row that was swiped away.
     */
    public interface SwipeControllerActions {
        void onActionSelected(int position);
    }

    public final Context mContext;
    public final SwipeControllerActions mActions;
    public final Paint backgroundPaint = new Paint();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final String actionLabel;

    public RecyclerView mRecyclerView;
    /**
     * The row being swiped and how far it has moved (negative to the left); null when no swipe is
     * in progress.
     */
    public RecyclerView.ViewHolder currentItemViewHolder;
    public float currentDx;

    public SwipeController(Context context, SwipeControllerActions actions) {
        this.mContext = context;
        this.mActions = actions;
        this.actionLabel = context.getString(R.string.GeneralDelete);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.rg_red));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        mRecyclerView = recyclerView;
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        currentItemViewHolder = null;
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Rebinding the row brings it back; it leaves the list only once the deletion is confirmed.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyItemChanged(position);
        }
        if (mActions != null) {
            mActions.onActionSelected(position);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            currentItemViewHolder = viewHolder;
            currentDx = dX;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (currentItemViewHolder == viewHolder) {
            currentItemViewHolder = null;
        }
    }

    /**
     * Draws the delete area uncovered by the row being swiped.
     */
    public void onDraw(Canvas c) {
        if (currentItemViewHolder == null || currentDx >= 0) {
            return;
        }
        View itemView = currentItemViewHolder.itemView;
        RectF area = new RectF(itemView.getRight() + currentDx, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        c.drawRect(area, backgroundPaint);
        float textY = area.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        c.drawText(actionLabel, area.centerX(), textY, textPaint);
    }
}
