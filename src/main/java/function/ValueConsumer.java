package function;

import com.annimon.stream.function.Consumer;

public interface ValueConsumer extends Consumer<Object> {
}
