/*
 * Handles a tap on the tone list of ChooseTonesActivity. It warns when the notification volume is
 * zero and replaces the activity's player with a new one that plays the chosen tone on the
 * notification stream. It then marks that tone as selected in the adapter and saves its URI and
 * title to the settings preferences. The player, tone list and adapter all belong to the activity,
 * so this listener reads and changes the activity's own state.
 */
package app.core;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ns.dd.app.battery.ChooseTonesActivity;
import com.ns.device.info.dashboard.R;

public class ToneItemClickListener implements AdapterView.OnItemClickListener {
    public final ChooseTonesActivity activity;

    public ToneItemClickListener(ChooseTonesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        // Position 0 is exempt from the muted-volume toast; after the toast the tone still plays
        // and is saved.
        if (volume <= 0 && position != 0) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.xi), Toast.LENGTH_SHORT).show();
        }
        // A player that is still playing is released before the field is replaced.
        if (activity.player != null && activity.player.isPlaying()) {
            activity.player.release();
        }
        activity.player = new MediaPlayer();
        // Any failure in parsing, loading or starting the tone is printed and swallowed, so the
        // selection below is still updated and saved.
        try {
            Uri uri = Uri.parse(activity.tones.get(position).uri);
            activity.player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            activity.player.setDataSource(activity, uri);
            activity.player.prepare();
            activity.player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Setting selectedUri and then notifying makes the list redraw with the new selection.
        activity.adapter.selectedUri = activity.tones.get(position).uri;
        activity.adapter.notifyDataSetChanged();
        SharedPreferences.Editor editor = DeviceInfoUtils.getSettingsPrefs().edit();
        // The URI and the title go into one editor and are written together by the single apply,
        // which saves in the background.
        editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.tones.get(position).uri);
        editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.tones.get(position).title).apply();
    }

}
