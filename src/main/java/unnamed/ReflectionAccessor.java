package unnamed;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    /**
     * Does the appropriate cheating to make the provided {@link AccessibleObject} accessible.
     */
    public abstract void makeAccessible(AccessibleObject ao);

    // picked by the running Java major version
    private static final ReflectionAccessor accessor =
            JavaVersion.getMajorJavaVersion() < 9
                    ? new LegacyReflectionAccessor()
                    : new ModernReflectionAccessor();

    /**
     * Every caller gets the same instance. On Java 8, for example, 8 < 9 selects the legacy
     * accessor.
     */
    public static ReflectionAccessor getInstance() {
        return accessor;
    }
}
