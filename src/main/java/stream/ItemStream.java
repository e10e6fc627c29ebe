package stream;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

public class ItemStream<T> {

    private final Stream<T> stream;

    private ItemStream(Stream<T> stream) {
        this.stream = stream;
    }

    public static <T> ItemStream<T> of(Iterable<? extends T> items) {
        return new ItemStream<>(Stream.<T>of(items));
    }

    public static <T> ItemStream<T> fromIterable(Iterable<? extends T> items) {
        return of(items);
    }

    public ItemStream<T> filter(Predicate<? super T> predicate) {
        return new ItemStream<>(stream.filter(predicate));
    }

    public <R> ItemStream<R> map(Function<? super T, ? extends R> mapper) {
        return new ItemStream<>(stream.<R>map(mapper));
    }

    public ItemStream<T> limit(long maxSize) {
        return new ItemStream<>(stream.limit(maxSize));
    }

    public T firstOrNull() {
        return stream.findFirst().orElse(null);
    }

    public <R, A> R collect(Collector<? super T, A, R> collector) {
        return stream.collect(collector);
    }

    public void forEach(Consumer<? super T> action) {
        stream.forEach(action);
    }
}
