package stream;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;

public class ActivityBus<T> {

    private final Optional<T> value;

    protected ActivityBus(Optional<T> value) {
        this.value = value;
    }

    public static <T> ActivityBus<T> ofNullable(T value) {
        return new ActivityBus<>(Optional.ofNullable(value));
    }

    public static <T> ActivityBus<T> empty() {
        return new ActivityBus<>(Optional.<T>empty());
    }

    public static <T> ActivityBus<T> forActivity(T value) {
        return ofNullable(value);
    }

    public static <T> ActivityBus<T> observe(T value) {
        return ofNullable(value);
    }

    public void ifPresent(Consumer<? super T> consumer) {
        value.ifPresent(consumer);
    }

    public void subscribe(Consumer<? super T> consumer) {
        value.ifPresent(consumer);
    }
}
