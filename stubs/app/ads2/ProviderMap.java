package app.ads2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the ad SDK's map factory: the same keys, each with its provider's value, in order. */
public final class ProviderMap implements ValueProvider {
    public final Map<?, ValueProvider> providers;

    public ProviderMap(Map<?, ValueProvider> providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        Map<Object, Object> values = new LinkedHashMap<>();
        for (Map.Entry<?, ValueProvider> entry : providers.entrySet()) {
            values.put(entry.getKey(), entry.getValue().get());
        }
        return values;
    }
}
