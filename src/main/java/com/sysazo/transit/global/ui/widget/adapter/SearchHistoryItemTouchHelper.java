/*
 * Drives swipe and drag gestures on search history rows, moving only each row's foreground layout
 * so the delete images behind it show through. ItemTouchHelper calls onSelectedChanged,
 * onChildDraw and onChildDrawOver while a gesture runs, and clearView when it ends, each passing
 * the foreground to the default UI util. onSwiped hands the finished swipe to the Listener. The
 * drawing callbacks cast the holder to SearchHistoryRVAdapter.ViewHolder, so they work only with
 * that adapter's rows.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SearchHistoryItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private Listener listener;

    public SearchHistoryItemTouchHelper(int dragDirs, int swipeDirs, Listener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true reports every drag move as accepted, but no adapter data is reordered
        // here.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when a selection ends, hence the check; clearView
        // covers the end of the gesture.
        if (viewHolder != null) {
            final View foreground = ((SearchHistoryRVAdapter.ViewHolder) viewHolder).mForegroundLayout;
            getDefaultUIUtil().onSelected(foreground);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter position at swipe time goes to the listener along with the direction, and
        // the listener decides what happens to the item.
        listener.onItemSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Resetting the foreground when the gesture ends keeps a recycled row from holding a swipe
        // offset.
        final View foreground = ((SearchHistoryRVAdapter.ViewHolder) viewHolder).mForegroundLayout;
        getDefaultUIUtil().clearView(foreground);
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final SearchHistoryRVAdapter.ViewHolder holder = (SearchHistoryRVAdapter.ViewHolder) viewHolder;
        final View foreground = holder.mForegroundLayout;

        getDefaultUIUtil().onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive);
        final View leftDelete = holder.mDeleteLeftImage;
        final View rightDelete = holder.mDeleteRightImage;
        // A negative x means the foreground has moved left and uncovered the right edge, so only
        // the right delete image shows. At x 0 or to the right, only the left image shows.
        final boolean isSwipedToLeftDirection = foreground.getX() < 0;
        rightDelete.setVisibility(isSwipedToLeftDirection ? View.VISIBLE : View.GONE);
        leftDelete.setVisibility(isSwipedToLeftDirection ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final View foreground = ((SearchHistoryRVAdapter.ViewHolder) viewHolder).mForegroundLayout;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Receives each completed swipe with the holder, the direction and the adapter position.
     */
    public interface Listener {
        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

}
