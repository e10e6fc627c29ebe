package stream;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;

import java.util.List;

public class Collectors2 {

    public static <T> Collector<T, ?, List<T>> toList() {
        return Collectors.toList();
    }
}
