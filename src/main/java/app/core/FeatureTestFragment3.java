/*
 * Runs one manual hardware check screen that shows an instruction and an image, swaps the image
 * and vibrates while key code 24 is held, and records the user's verdict. The pass and fail
 * buttons write 1 or 0 to a preference through SettingsPrefs and then close the host activity. The
 * view is inflated once and cached in rootView, and the vibrator is looked up at the same time, so
 * key handling relies on onCreateView having run first.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

public class FeatureTestFragment3 extends LifecycleFragment {
    public ImageView imageView;
    public View rootView;
    public Vibrator vibrator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((FeatureTestActivity) context).setTitle(R.string.a75);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because rootView is reused, a second onCreateView call returns the same inflated tree
        // without wiring the listeners again or reapplying the offset.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.ht, container, false);
            ((TextView) this.rootView.findViewById(com.applovin.sdk.R.id.message)).setText(R.string.a76);
            ImageView imageView = (ImageView) this.rootView.findViewById(com.applovin.sdk.R.id.image);
            this.imageView = imageView;
            // Orientation value 2 is landscape in Android's Configuration; in that case the image
            // is lifted by 60 dp, converted to pixels with the current display metrics.
            if (getResources().getConfiguration().orientation == 2) {
                this.imageView.setTranslationY(-ActivityTransitions.dpToPxForMetrics(60.0f, getResources().getDisplayMetrics()));
            }
            this.imageView.setImageResource(R.drawable.ph);
            this.rootView.findViewById(R.id.p_).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FeatureTestFragment3.this.markFailed();
                }
            });
            this.rootView.findViewById(R.id.pj).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FeatureTestFragment3.this.markPassed();
                }
            });
            // If this service lookup yields null, onKeyDown skips vibration.
            this.vibrator = (Vibrator) requireContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this.rootView;
    }

    // Pressing key code 24 swaps the image and vibrates when a vibrator is present.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != 24) {
            return false;
        }
        this.imageView.setImageResource(R.drawable.pi);
        // The field is copied to a local so the null check and the hasVibrator call see the same
        // reference; 400 ms is the vibration length.
        Vibrator vibrator = this.vibrator;
        if (vibrator != null && vibrator.hasVibrator()) {
            this.vibrator.vibrate(400L);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != 24) {
            return false;
        }
        // Releasing the key restores the image set in onCreateView, pairing with the swap in
        // onKeyDown.
        this.imageView.setImageResource(R.drawable.ph);
        return true;
    }

    public void markFailed() {
        // apply() writes asynchronously, so the verdict is queued before finish() closes the
        // activity.
        SettingsPrefs.instance.prefs.edit()
                .putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0).apply();
        requireActivity().finish();
    }

    public void markPassed() {
        SettingsPrefs.instance.prefs.edit()
                .putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 1).apply();
        requireActivity().finish();
    }
}
