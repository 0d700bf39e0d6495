package app.selrarex.certification.platform;

import com.sybetor.union.selrarex.certification.jointhecarplatform.JoinTheCarPlatformActivity.AddressDataProvider;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless list mapper kept as a single shared instance.
 */
public final class PlatformListMapperA implements Function<List, List> {
    public static final PlatformListMapperA INSTANCE = new PlatformListMapperA();

    private PlatformListMapperA() {
    }

    // Hands the list to the activity's callback and passes it on unchanged.
    @Override
    public final List apply(List it) throws Exception {
        // Called for its side effect only; the list itself is returned as it came.
        AddressDataProvider.toIterable(it);
        return it;
    }
}
