/*
 * Factory that builds an OpenHelperImpl from the id, size, name and flags in params.
 */
package app.core;

public final class ItemFactory implements OpenHelper.Factory {
    @Override
    public OpenHelper create(OpenHelper.Params params) {
        return new OpenHelperImpl(params.id, params.size, params.name, params.flags);
    }
}
