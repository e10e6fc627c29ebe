package app.home.list;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i_2;

/**
 * Every callback here except B() casts the holder to ScheduleListAdapter.ScheduleViewHolder.
 * Attach this only to a list backed by ScheduleListAdapter.
 */
public class SwipeCallback extends i_2.h_2 {

    public interface SwipeListener {

        void onItemSwiped(RecyclerView.E_2 viewHolder, int direction, int position);

    }

    private SwipeListener swipeListener;

    public SwipeCallback(int dragDirs, int swipeDirs, SwipeListener listener) {
        super(dragDirs, swipeDirs);

        swipeListener = listener;
    }

    @Override
    public boolean z(RecyclerView recyclerView, RecyclerView.E_2 viewHolder, RecyclerView.E_2 target) {
        return true;
    }

    @Override
    public int d(int dragFlags, int swipeFlags) {
        return super.d(dragFlags, swipeFlags);
    }

    @Override
    public void B(RecyclerView.E_2 viewHolder, int direction) {
        // Only this method allows a null holder. The other callbacks use it unchecked.
        if (viewHolder != null) {
            // The helper is always given contentLayout, not the holder's root view.
            View v = ((ScheduleListAdapter.ScheduleViewHolder)viewHolder).getBinding().contentLayout;
            i_2.e_2.i().b(v);
        }
    }

    @Override
    public void C(RecyclerView.E_2 viewHolder, int direction) {
        // The position is read when the swipe completes. The listener is not null-checked, so it
        // must be passed to the constructor.
        swipeListener.onItemSwiped(viewHolder, direction, viewHolder.u());
    }

    @Override
    public void c(RecyclerView recyclerView, RecyclerView.E_2 viewHolder) {
        View v = ((ScheduleListAdapter.ScheduleViewHolder)viewHolder).getBinding().contentLayout;
        i_2.e_2.i().a(v);
    }

    @Override
    public void v(Canvas c, RecyclerView recyclerView, RecyclerView.E_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View v = ((ScheduleListAdapter.ScheduleViewHolder)viewHolder).getBinding().contentLayout;
        i_2.e_2.i().d(c, recyclerView, v, dX, dY, actionState, isCurrentlyActive);

        ScheduleListAdapter.ScheduleViewHolder holder = (ScheduleListAdapter.ScheduleViewHolder)viewHolder;
        View iconLeft = holder.getBinding().iconLeft;
        View iconRight = holder.getBinding().iconRight;
        // The sign of the content's x picks the icon. A negative x shows iconRight, while zero or
        // a positive x shows iconLeft.
        final boolean isOnLeft = v.getX() < 0;
        iconRight.setVisibility(isOnLeft ? View.VISIBLE : View.GONE);
        iconLeft.setVisibility(isOnLeft ? View.GONE : View.VISIBLE);
    }

    @Override
    public void w(Canvas c, RecyclerView recyclerView, RecyclerView.E_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View v = ((ScheduleListAdapter.ScheduleViewHolder)viewHolder).getBinding().contentLayout;
        i_2.e_2.i().c(c, recyclerView, v, dX, dY, actionState, isCurrentlyActive);
    }

}
