// Stand-in for a Mobile Ads SDK internal: keeps the images of a native ad that loaded (drops the nulls).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ImageListMapper implements Function<List<?>, List<Object>> {
    public static final ImageListMapper INSTANCE = new ImageListMapper();

    @Override
    public List<Object> apply(List<?> images) {
        List<Object> loaded = new ArrayList<>();
        for (Object image : images) {
            if (image != null) {
                loaded.add(image);
            }
        }
        return loaded;
    }
}
