package com.cydenix.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a bottom margin below the last item of the list, so it can scroll clear of views floating
 * over the list end.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    public int bottomMargin;

    public ItemDecoration(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.bottom = bottomMargin;
        } else {
            outRect.bottom = 0;
        }
    }
}
