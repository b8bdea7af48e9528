// Stand-in for a Mobile Ads SDK internal: the creator of mediation adapters. No mediation adapter
// is bundled here, so it knows of none and creates none.
package app.core;

public final class AdapterCreator extends AdapterCreatorStub {
    @Override
    public boolean hasPermission(String className) {
        return false;
    }

    @Override
    public boolean isValid(String className) {
        return false;
    }

    @Override
    public IAdService getProvider(String className) {
        return null;
    }

    @Override
    public IResultService getSigner(String className) {
        return null;
    }
}
