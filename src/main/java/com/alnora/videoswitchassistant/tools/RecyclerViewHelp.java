/*
 * Static helpers that give a RecyclerView a LinearLayoutManager, an ItemOffsetDecoration with the
 * given margin, and disabled nested scrolling. Each returns the same view so calls can be chained.
 */
package com.alnora.videoswitchassistant.tools;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.videoswitchassistant.MyApplication;

public class RecyclerViewHelp {

    /**
     * Each call adds another decoration, and RecyclerView sums all added decorations, so
     * configuring one view twice applies the margin twice.
     */
    public static RecyclerView setRecycler(RecyclerView recycler,int margin) {
        RecyclerView.ItemDecoration itemDecoration = new ItemOffsetDecoration(margin,RecyclerView.VERTICAL);
        recycler.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(itemDecoration);
        recycler.setNestedScrollingEnabled(false);
        return recycler;
    }
    public static RecyclerView setRecycler(RecyclerView recycler,int margin,boolean isScroll) {
        RecyclerView.ItemDecoration itemDecoration = new ItemOffsetDecoration(margin,RecyclerView.VERTICAL);
        // The anonymous manager returns isScroll from canScrollVertically, so passing false stops
        // the list from scrolling vertically on touch.
        recycler.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false){
                    @Override
                    public boolean canScrollVertically() {
                        return isScroll;
                    }
                });
        recycler.addItemDecoration(itemDecoration);
        recycler.setNestedScrollingEnabled(false);
        return recycler;
    }
    /**
     * Scrolls so item n sits at offset 0, then turns on stack-from-end, which stays set for later
     * layouts of this manager.
     */
    public static void moveToPosition(LinearLayoutManager manager,  int n) {
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }
    public static RecyclerView setRecyclerHorizontal(RecyclerView recycler,int margin) {
        RecyclerView.ItemDecoration itemDecoration = new ItemOffsetDecoration(margin,RecyclerView.HORIZONTAL);
        recycler.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.addItemDecoration(itemDecoration);
        recycler.setNestedScrollingEnabled(false);
        return recycler;
    }
}
