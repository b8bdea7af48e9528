// Stand-in for a Mobile Ads SDK internal: the remote unified native ad mapper.
package app.core;

import android.os.IInterface;

public interface AdBuilderStub extends IInterface {
    float getAspectRatio();

    float getVolume();
}
