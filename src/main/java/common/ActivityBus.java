package common;

import com.annimon.stream.Optional;

public class ActivityBus<T> extends stream.ActivityBus<T> {

    protected ActivityBus(Optional<T> value) {
        super(value);
    }
}
