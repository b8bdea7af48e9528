/*
 * Groups three contracts: creating a model by class, creating one by the owner's key and class,
 * and re-querying an existing model.
 */
package app.core;

/**
 * The factory types a view model store owner hands out to create its view models.
 */
public final class ModelProvider {

    public interface Factory {
        <T extends BaseModel> T create(Class<T> modelClass);
    }

    public interface KeyedFactory extends Factory {
        <T extends BaseModel> T createKeyed(String key, Class<T> modelClass);
    }

    public interface RequeryFactory {
        void requery(BaseModel model);
    }
}
