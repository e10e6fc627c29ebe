/*
 * Drives swipe gestures for schedule rows through ItemTouchHelper. The allowed drag and swipe
 * directions come from the constructor, and a completed swipe is handed to the SwipeListener
 * together with the row's adapter position. The drawing callbacks move only the row's content
 * layout through the default UI util, leaving the rest of the row in place. They also show the
 * icon on the side that the swipe uncovers.
 */
package app.home.list;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Every callback here except onSelectedChanged() casts the holder to ScheduleListAdapter.ScheduleViewHolder.
 * Attach this only to a list backed by ScheduleListAdapter.
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public interface SwipeListener {

        /**
         * position is the adapter position read when the swipe completes. It can be
         * RecyclerView.NO_POSITION if the row is no longer bound to the adapter.
         */
        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);

    }

    private SwipeListener swipeListener;

    public SwipeCallback(int dragDirs, int swipeDirs, SwipeListener listener) {
        super(dragDirs, swipeDirs);

        swipeListener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Always reports the move as done, without reordering anything.
        return true;
    }

    @Override
    public int convertToAbsoluteDirection(int dragFlags, int swipeFlags) {
        return super.convertToAbsoluteDirection(dragFlags, swipeFlags);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder != null) {
            View v = ((ScheduleListAdapter.ScheduleViewHolder)viewHolder).getBinding().contentLayout;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(v);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The listener decides what a swipe does, such as removing the item. It must be non-null,
        // since it is called without a check.
        swipeListener.onItemSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View v = ((ScheduleListAdapter.ScheduleViewHolder)viewHolder).getBinding().contentLayout;
        // Resets the content layout's translation after the gesture ends or is cancelled.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(v);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View v = ((ScheduleListAdapter.ScheduleViewHolder)viewHolder).getBinding().contentLayout;
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, v, dX, dY, actionState, isCurrentlyActive);

        ScheduleListAdapter.ScheduleViewHolder holder = (ScheduleListAdapter.ScheduleViewHolder)viewHolder;
        View iconLeft = holder.getBinding().iconLeft;
        View iconRight = holder.getBinding().iconRight;
        // x becomes negative once the content moves left. For example, a dX of -120 shows
        // iconRight and hides iconLeft; at 0 or to the right, iconLeft shows instead.
        final boolean isOnLeft = v.getX() < 0;
        iconRight.setVisibility(isOnLeft ? View.VISIBLE : View.GONE);
        iconLeft.setVisibility(isOnLeft ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View v = ((ScheduleListAdapter.ScheduleViewHolder)viewHolder).getBinding().contentLayout;
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, v, dX, dY, actionState, isCurrentlyActive);
    }

}
