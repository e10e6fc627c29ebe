package textevents;

import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import reactive.EventStream;

public final class TextChangeEvents {

    private TextChangeEvents() {
    }

    public static EventStream<TextViewTextChangeEvent> from(TextView view) {
        return EventStream.from(RxTextView.textChangeEvents(view));
    }
}
