/*
 * A clickable text span that forwards a tap to an accessibility node. It performs its stored
 * action on the owner's node and passes its own span id in the arguments, so the node can tell
 * which span was clicked.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityInfo owner;
    public final int spanId;

    public AccessibleSpan(int i, AccessibilityInfo accessibilityInfo, int i2) {
        this.spanId = i;
        this.owner = accessibilityInfo;
        this.actionId = i2;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        AccessibilityInfo accessibilityInfo = this.owner;
        accessibilityInfo.nodeInfo.performAction(this.actionId, bundle);
    }
}
