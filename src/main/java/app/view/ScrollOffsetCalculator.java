/*
 * Estimates how far a scrollable view has scrolled down from its top, or how far it can still
 * scroll to its bottom, for ScrollView, ListView and RecyclerView. The list cases assume every row
 * is as tall as one visible row, so the result is approximate when row heights differ. A null
 * view, an empty list, a list without an adapter, or any other view type yields 0.
 */
package app.view;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetCalculator {
    /**
     *
     * @param view 計算を行うView
     * @param isVertical trueなら上端からのスクロール量, falseなら下端までの残りのスクロール量
     * @return オフセット
     */
    public int computeScrollOffset (View view, boolean isVertical) {
        if(view == null) {
            return 0;
        }

        // For a ScrollView the remaining distance is the content child's bottom minus the visible
        // bottom edge. Example: child bottom 2000, height 800 and scrollY 500 give 2000 - 1300 =
        // 700.
        if (view instanceof ScrollView) {
            if (isVertical) {
                return view.getScrollY();
            } else {
                ScrollView scrollView = (ScrollView) view;
                return scrollView.getChildAt(0).getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
            }
        }

        // With no visible children there is no row to measure, so control falls through to the
        // final return 0.
        if (view instanceof ListView) {
            ListView listView = (ListView) view;
            if (listView.getChildCount() > 0) {
                if(listView.getAdapter() == null) {return 0;}
                if (isVertical) {
                    View firstChild = listView.getChildAt(0);
                    // Counts the rows above the first visible one times the row height, plus how
                    // far that first row sticks out above the top. Example: position 3, height 100
                    // and top -40 give 300 + 40 = 340.
                    return listView.getFirstVisiblePosition() * firstChild.getHeight() - firstChild.getTop();
                } else {
                    View lastChild = listView.getChildAt(listView.getChildCount() - 1);
                    // Counts the unseen rows below the last visible one times its height, plus how
                    // far that row's bottom passes the list's bottom. Example: 20 items, last
                    // visible 9, height 100, child bottom 1050 and list bottom 1000 give 1000 + 50
                    // = 1050.
                    return ((listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1) * lastChild.getHeight()) + lastChild.getBottom() - listView.getBottom();
                }
            }
        }

        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getChildCount() > 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(recyclerView.getAdapter() == null) {return 0;}
                if (isVertical) {
                    View firstView = recyclerView.getChildAt(0);
                    // Decorated sizes include item decorations such as dividers, so that spacing
                    // is counted in the estimate.
                    return recyclerView.getChildAdapterPosition(firstView) * layoutManager.getDecoratedMeasuredHeight(firstView) - layoutManager.getDecoratedTop(firstView);
                } else {
                    View lastView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    return (recyclerView.getAdapter().getItemCount() - recyclerView.getChildAdapterPosition(lastView) - 1)
                            * layoutManager.getDecoratedMeasuredHeight(lastView) + layoutManager.getDecoratedBottom(lastView) - recyclerView.getBottom();

                }
            }
        }
        return 0;
    }
}
