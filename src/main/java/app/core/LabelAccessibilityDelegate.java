/*
 * Accessibility delegate that marks the host layout's EditText as the label of the delegated view.
 * When the layout has no EditText, the default node info is left as it is.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
   public final HelperTextController host;

   public LabelAccessibilityDelegate(HelperTextController host) {
      this.host = host;
   }

   @Override
   public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
      // Default node info is filled first, and the label is added on top of it.
      super.onInitializeAccessibilityNodeInfo(view, info);
      EditText editText = this.host.textInputLayout.getEditText();
      if(editText != null) {
         info.setLabeledBy(editText);
      }

   }
}
