package com.evvebex.qeyas2030.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number once the list is scrolled to within visibleThreshold
 * items of its end; it asks again only after the list has grown.
 */
public abstract class OnEndless extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    private int currentPage = 1;
    private int loadedCount;

    public OnEndless(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        if (count > loadedCount && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= count - 1) {
            loadedCount = count;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int currentPage);
}
