/*
 * Dagger factory for ConfirmCarInfoModel. The single shared INSTANCE is what create hands out.
 */
package carmanage.confirmcarinfo;

import dagger.internal.Factory;


public final class ConfirmCarInfoModelFactory implements Factory<ConfirmCarInfoModel> {

    public static final ConfirmCarInfoModelFactory INSTANCE = new ConfirmCarInfoModelFactory();

    public static Factory<ConfirmCarInfoModel> create() {
        return INSTANCE;
    }

    @Override
    public ConfirmCarInfoModel get() {
        // Each get builds a fresh model, so no two callers share one.
        return new ConfirmCarInfoModel();
    }
}
