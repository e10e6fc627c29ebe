package viewevents;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import reactive.EventStream;

public final class ViewClicks {

    private ViewClicks() {
    }

    public static EventStream<Void> from(View view) {
        return EventStream.from(RxView.clicks(view));
    }
}
