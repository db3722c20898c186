package app.ads2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the ad SDK's set factory: each single provider adds its value, each collection
 * provider all the values of its collection.
 */
public final class ProviderSet implements ValueProvider {
    public final List<ValueProvider> singles;
    public final List<ValueProvider> collections;

    public ProviderSet(List<ValueProvider> singles, List<ValueProvider> collections) {
        this.singles = singles;
        this.collections = collections;
    }

    @Override
    public Object get() {
        Set<Object> values = new LinkedHashSet<>();
        for (ValueProvider single : singles) {
            values.add(single.get());
        }
        for (ValueProvider collection : collections) {
            values.addAll((Collection<?>) collection.get());
        }
        return values;
    }
}
