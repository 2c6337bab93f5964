package k7;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the decompiled files use.
 * The files pass (name, value) where Kotlin takes (value, name); each check hands on to Kotlin's.
 */
public class Intrinsics {
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void e(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void j(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
