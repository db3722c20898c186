package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the base of the ad SDK's generated provider factories: it keeps its inputs (modules,
 * providers, numbers) and builds, on each get, the list of their values, every provider asked in
 * turn.
 */
public class ModuleProvider implements ValueFactory {
    public final Object[] inputs;

    public ModuleProvider(Object... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        List<Object> values = new ArrayList<>(inputs.length);
        for (Object input : inputs) {
            values.add(input instanceof ValueProvider ? ((ValueProvider) input).get() : input);
        }
        return values;
    }
}
