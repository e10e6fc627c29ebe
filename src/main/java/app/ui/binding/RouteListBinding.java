/*
 * Binds an already inflated route list layout without data binding: bind looks up each required
 * child by id under the given view and, only when every lookup succeeds, builds an instance that
 * holds them as final fields. The lookups run in a fixed order, error layout first and caption
 * last, and stop at the first missing view. The shared local id always holds the id of the lookup
 * in progress, so the exception thrown after the nested checks names exactly the view that was
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIdSetA;

public final class RouteListBinding {

    /**
     * The view passed to bind, held as the RelativeLayout root; bind casts it, so a root of any
     * other type throws ClassCastException.
     */
    private final RelativeLayout rootView;

    public final Button button;

    public final ConstraintLayout constraintRoot;

    public final LinearLayout container;

    public final TextView caption;

    public final ImageView arrow;

    public final FrameLayout frame;

    public final ImageView icon;

    public final TextView label;

    public final RecyclerView list;

    public final RecyclerView secondList;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Holds the ErrorStateView.bind wrapper around the view found under errorLayout, not that view
     * itself.
     */
    public final ErrorStateView header;

    public final ProgressBar progress;

    /**
     * Private, so instances come only from bind, which passes views it has already found to be
     * non-null.
     */
    private RouteListBinding(
            RelativeLayout rootView, ErrorStateView header,
            FrameLayout frame, ProgressBar progress,
            RecyclerView list, RecyclerView secondList,
            TextView title, Button button, TextView subtitle,
            LinearLayout container, ConstraintLayout constraintRoot,
            ImageView icon, ImageView arrow, TextView label,
            TextView caption) {
        this.rootView = rootView;
        this.header = header;
        this.frame = frame;
        this.progress = progress;
        this.list = list;
        this.secondList = secondList;
        this.title = title;
        this.button = button;
        this.subtitle = subtitle;
        this.container = container;
        this.constraintRoot = constraintRoot;
        this.icon = icon;
        this.arrow = arrow;
        this.label = label;
        this.caption = caption;
    }

    /**
     * Each findViewById searches the view and its descendants; a view found by id but of another
     * type than its cast expects throws ClassCastException rather than the missing-view error.
     */
    public static RouteListBinding bind(View view) {
        int id = ResourceIdSetA.errorLayout;
        View header = view.findViewById(id);
        if (header != null) {
            // The error layout is wrapped as soon as it is found, before the remaining views are
            // checked, so this runs even when bind later throws.
            ErrorStateView errorStateBinding = ErrorStateView.bind(header);
            id = ResourceIdSetA.routeFrame;
            FrameLayout frame = (FrameLayout) view.findViewById(id);
            if (frame != null) {
                id = ResourceIdSetA.routeProgress;
                ProgressBar progress = (ProgressBar) view.findViewById(id);
                if (progress != null) {
                    id = ResourceIdSetA.routeList;
                    RecyclerView list = (RecyclerView) view.findViewById(id);
                    if (list != null) {

                        id = ResourceIdSetA.routeSecondList;
                        RecyclerView secondList = (RecyclerView) view.findViewById(id);
                        if (secondList != null) {
                            id = ResourceIdSetA.routeTitle;
                            TextView title = (TextView) view.findViewById(id);
                            if (title != null) {
                                // Every block sets id before its lookup, so a null result falls
                                // through to the throw with id still naming it; a layout without
                                // routeButton leaves here with id equal to
                                // ResourceIdSetA.routeButton.
                                id = ResourceIdSetA.routeButton;
                                Button button = (Button) view.findViewById(id);
                                if (button != null) {
                                    id = ResourceIdSetA.routeSubtitle;
                                    TextView subtitle = (TextView) view.findViewById(id);
                                    if (subtitle != null) {
                                        id = ResourceIdSetA.routeContainer;
                                        LinearLayout container = (LinearLayout) view.findViewById(id);
                                        if (container != null) {
                                            id = ResourceIdSetA.routeConstraintRoot;
                                            ConstraintLayout constraintRoot = (ConstraintLayout) view.findViewById(id);
                                            if (constraintRoot != null) {

                                                id = ResourceIdSetA.routeIcon;
                                                ImageView icon = (ImageView) view.findViewById(id);
                                                if (icon != null) {
                                                    id = ResourceIdSetA.routeArrow;
                                                    ImageView arrow = (ImageView) view.findViewById(id);
                                                    if (arrow != null) {
                                                        id = ResourceIdSetA.routeLabel;
                                                        TextView label = (TextView) view.findViewById(id);
                                                        if (label != null) {
                                                            id = ResourceIdSetA.routeCaption;
                                                            TextView caption = (TextView) view.findViewById(id);
                                                            if (caption != null) {
                                                                // Reached only when all fourteen lookups have
                                                                // returned non-null views.
                                                                return new RouteListBinding(
                                                                        (RelativeLayout) view, errorStateBinding, frame, progress,
                                                                        list, secondList, title, button,
                                                                        subtitle, container, constraintRoot, icon,
                                                                        arrow, label, caption);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last attempted id into its resource name for the message; reaching this line
        // means exactly that lookup returned null.
        String name = view.getResources().getResourceName(id);
        // The failure is raised at bind time instead of leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
