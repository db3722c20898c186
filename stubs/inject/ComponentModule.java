package inject;

/** Stand-in for the ad SDK's component module, which also holds the builder's requirement check. */
public final class ComponentModule {
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
