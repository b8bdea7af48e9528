/*
 * Activity base that looks up a hosted fragment by its container id through the support fragment
 * manager.
 */
package app.core;

import androidx.fragment.app.Fragment;

/** An activity that shows one fragment in its content view. */
public class FragmentHostActivity extends BaseActivity {
    public Fragment findFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }
}
