package com.cydenix.onBoarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.HeaderItemDecoration;
import com.cydenix.wms.mobile.clientapp.databinding.HintLayViewBinding;

/**
 * Shows the contract walkthrough hint (hint_lay_view) laid over a contract row of the home list.
 * Tapping the hint skips it, which marks the topic finished so it is not offered again. The hint
 * is taken off when its row leaves the screen, so a recycled row never carries it to another
 * item.
 */
public class ContractTopicDisplayHelper {

    public LinearLayoutManager mLayoutManager;
    public RecyclerView mRecyclerView;
    public View hintView;
    public View hintedRow;

    public final RecyclerView.OnChildAttachStateChangeListener rowDetachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (view == hintedRow) {
                removeHint();
            }
        }
    };

    public ContractTopicDisplayHelper(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.mLayoutManager = layoutManager;
        this.mRecyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(rowDetachListener);
    }

    /**
     * Scrolls the row at adapterPos into view, just below the sticky dealer header drawn over the
     * top of the list, and lays the hint over it once it is laid out.
     */
    public void showTopic(int adapterPos) {
        if (mRecyclerView == null || mLayoutManager == null) {
            return;
        }
        int headerHeight = 0;
        for (int i = 0; i < mRecyclerView.getItemDecorationCount(); i++) {
            RecyclerView.ItemDecoration decoration = mRecyclerView.getItemDecorationAt(i);
            if (decoration instanceof HeaderItemDecoration) {
                HeaderItemDecoration headers = (HeaderItemDecoration) decoration;
                int headerPosition = headers.mListener.getHeaderPositionForItem(adapterPos);
                if (headers.mListener.isHeader(headerPosition)) {
                    headerHeight = headers.getHeaderViewForItem(headerPosition, mRecyclerView).getHeight();
                }
            }
        }
        mLayoutManager.scrollToPositionWithOffset(adapterPos, headerHeight);
        mRecyclerView.post(() -> attachHint(adapterPos));
    }

    public final void attachHint(int adapterPos) {
        // A hint posted before the topic was finished is not laid over the row any more.
        if (mRecyclerView == null || mLayoutManager == null
                || WalkThroughController.getInstance().topicVisited(TopicType.CONTRACT_ADD_DIALOG)) {
            return;
        }
        View row = mLayoutManager.findViewByPosition(adapterPos);
        if (!(row instanceof ViewGroup)) {
            return;
        }
        if (row == hintedRow && hintView != null) {
            return;
        }
        removeHint();

        HintLayViewBinding binding = HintLayViewBinding.inflate(LayoutInflater.from(mRecyclerView.getContext()), (ViewGroup) row, false);
        hintView = binding.getRoot();
        hintView.setOnClickListener(v -> skipHint());
        ((ViewGroup) row).addView(hintView);
        hintedRow = row;
    }

    public void skipHint() {
        removeHint();
        WalkThroughController.getInstance().setTopicFinished(TopicType.CONTRACT_ADD_DIALOG);
    }

    public final void removeHint() {
        if (hintView != null && hintView.getParent() instanceof ViewGroup) {
            ((ViewGroup) hintView.getParent()).removeView(hintView);
        }
        hintView = null;
        hintedRow = null;
    }

    /**
     * Takes the hint off and lets go of the list, so nothing outlives the fragment's view.
     */
    public void clear() {
        removeHint();
        if (mRecyclerView != null) {
            mRecyclerView.removeOnChildAttachStateChangeListener(rowDetachListener);
        }
        mRecyclerView = null;
        mLayoutManager = null;
    }
}
