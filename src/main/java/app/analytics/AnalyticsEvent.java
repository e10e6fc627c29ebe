/*
 * Base for two event shapes, an eventName with key-value params or category, action and label;
 * subclasses set one or both in their constructors.
 */
package app.analytics;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public abstract class AnalyticsEvent {

    public String eventName;

    public List<Pair<String, ?>> params = new ArrayList<>();

    public String category;

    public String action;

    public String label;
}
