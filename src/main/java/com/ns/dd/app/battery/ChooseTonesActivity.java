/*
 * Lists the device's internal audio tones so one can be picked, with a check next to the currently
 * saved choice. onCreate puts a leading entry built from a string resource into the tones list,
 * then adds one entry per row of an internal media query. It passes the list and the value saved
 * in settings preferences to ToneAdapter. Taps go to ToneItemClickListener, which receives this
 * activity, so its public adapter, player and tones fields are reachable from there.
 */
package com.ns.dd.app.battery;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseActivity;
import app.core.DeviceInfoUtils;
import core.StringDecoder;
import app.core.ToneItemClickListener;

public class ChooseTonesActivity extends BaseActivity {
    public ToneAdapter  adapter;
    public MediaPlayer  player;
    public List<Tone>   tones;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a6);
        tones = new ArrayList<>();
        // The leading entry has an empty path and its own uri, unlike the media rows, where uri
        // always equals path.
        Tone tone = new Tone();
        tone.path = "";
        tone.title = getResources().getString(R.string.ws);
        tone.uri = StringDecoder.decode(new byte[]{}, new byte[]{});
        tones.add(tone);
        // Only internal media storage is queried; a null cursor leaves the list holding just the
        // leading entry.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, new String[]{},
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})},
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (cursor != null) {
            while (cursor.moveToNext()) {
                tone = new Tone();
                tone.path = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The path column also serves as the uri, and that uri is what the adapter
                // compares with the saved selection.
                tone.uri = tone.path;
                tone.title = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                tones.add(tone);
            }
            cursor.close();
        }

        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.a3n);
        setSupportActionBar(toolbar);
        final ActionBar bar = getSupportActionBar();
        // A toolbar was just installed, so the action bar is non-null here; the up arrow is
        // handled in onOptionsItemSelected.
        bar.setDisplayHomeAsUpEnabled(true);
        final ListView listView = (ListView) this.findViewById(R.id.a3m);

        final String current = DeviceInfoUtils.getSettingsPrefs().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        adapter = new ToneAdapter(this, tones, current);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ToneItemClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only when one exists and is still playing.
        if (player != null && player.isPlaying())
            player.release();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class Tone {
        public String path;
        public String title;
        public String uri;
    }

    /**
     * Holds a reference to the activity's own tones list rather than a copy. selectedUri is not
     * final, so it can change after construction; rows pick up the new value the next time they
     * are drawn.
     */
    public static class ToneAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public String               selectedUri;

        public final List<Tone> tones;

        public ToneAdapter(final Context context, final List<Tone> tones, final String selectedUri) {
            this.tones = tones;
            this.selectedUri = selectedUri;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return tones.size();
        }

        @Override
        public Object getItem(final int position) {
            return tones.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // Every row reports id 0, so rows are told apart only by position.
            return 0;
        }

        @Override
        public View getView(final int index, final View view, final ViewGroup parent) {
            final Tone tone = tones.get(index);
            ToneHolder holder;
            View convertView = view;
            // Row views are recycled: a new row is inflated once with its child views cached in a
            // ToneHolder tag, and later reuses read the holder back.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.e3, parent, false);
                holder = new ToneHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.a6x);
                holder.checkView = (ImageView) convertView.findViewById(R.id.oa);
                convertView.setTag(holder);
            } else
                holder = (ToneHolder) convertView.getTag();
            // Visibility is set in both branches because a recycled row may still show the check
            // from its earlier tone. For example, if selectedUri equals one tone's path, only that
            // row shows the check and all the others are GONE.
            if (tone.uri.equals(selectedUri))
                holder.checkView.setVisibility(View.VISIBLE);
            else
                holder.checkView.setVisibility(View.GONE);
            holder.titleView.setText(tone.title);
            return convertView;
        }

        public static class ToneHolder {
            public ImageView checkView;
            public TextView  titleView;
        }
    }
}
