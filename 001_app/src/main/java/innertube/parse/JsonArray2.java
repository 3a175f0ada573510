package innertube.parse;

import java.util.ArrayList;
import java.util.stream.Stream;

import innertube.parse.d;

import app.util.FilterPredicate;

public final class JsonArray2 extends ArrayList {
    public d getObject(int index) {
        d fallback = new d();
        Object value = get(index);
        return value instanceof d ? (d) value : fallback;
    }

    public Stream streamObjects() {
        return stream().filter(new FilterPredicate(15)).map(new NodeMapper(0));
    }

    @Override
    public Object get(int index) {
        return index < size() ? super.get(index) : null;
    }
}
