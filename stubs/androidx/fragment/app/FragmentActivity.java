// Stand-in for androidx.fragment.app.FragmentActivity: hosts fragments and drives their lifecycle.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private FragmentManager fragments;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager();
            fragments.attach(this, null);
        }
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSupportFragmentManager().dispatchState(Fragment.VIEW_CREATED);
        getSupportFragmentManager().dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportFragmentManager().dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        getSupportFragmentManager().dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        getSupportFragmentManager().dispatchState(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Pops the fragment back stack itself when no dispatcher callback is enabled, unlike
        // AndroidX, where the fragment manager pops it through a callback it registers on the
        // OnBackPressedDispatcher.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks() || !getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        return getSupportFragmentManager().dispatchCreateOptionsMenu(menu, getMenuInflater()) || show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item) || getSupportFragmentManager().dispatchOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getSupportFragmentManager().dispatchPermissionsResult(requestCode, permissions, grantResults);
    }
}
