package appsupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The home screen's listener for the end of Google's in-app review: it does nothing. */
public final class RatingReviewMode implements Function1<Boolean, Unit> {
    /**
     * The only instance; the constructor is private, so callers share this object.
     */
    public static final RatingReviewMode DEFAULT = new RatingReviewMode();

    private RatingReviewMode() {
    }

    @Override
    public Unit invoke(Boolean successful) {
        return Unit.INSTANCE;
    }
}
