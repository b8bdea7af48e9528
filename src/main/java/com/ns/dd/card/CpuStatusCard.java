/*
 * Builds a card that shows the CPU core count, a frequency range, one line of text taken from
 * weather info or a version string, and a list of per-core values. The constructor inflates the
 * layout and sets the core count on the calling thread. It then starts three background jobs:
 * frequency formatting through ThreadUtils2.execute, whose result is posted back to the main
 * thread; an AsyncTask that picks the text line; and a hardware-name call on
 * ThreadUtils2.executor. The per-core list starts empty and fills only when something runs
 * refreshTask, which reads core frequencies on whatever thread runs it and swaps the adapter's
 * items on the main thread.
 */
package com.ns.dd.card;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ns.dd.view.ListViewForScrollView;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

import core.DeviceInfo;
import core.StringDecoder;
import app.core.StringPair4;
import app.core.StringUtil;
import app.core.ThreadUtils2;
import app.core.WeatherClient;

public class CpuStatusCard extends MaterialCardView {

  /**
   * Assigned last in the constructor, after every background job has been started.
   */
  public final ListViewForScrollView listView;
  public ItemAdapter adapter;
  /**
   * Starts true, so construction always takes the first icon branch below.
   */
  public boolean expanded = true;
  public final ImageView expandIcon;
  /**
   * Never scheduled in this class; a caller must run it, once or repeatedly, for the per-core list
   * to get rows.
   */
  public Runnable refreshTask = new RefreshTask();

  public CpuStatusCard(Context context, AttributeSet attrs) {
    super(context, attrs);

    FrameLayout.inflate(context, R.layout.bo, this);

    TextView cpuCoresCountText = (TextView) findViewById(R.id.a6s);
    int availableProcessors = Runtime.getRuntime().availableProcessors();
    // The q6 row is shown only for a positive count; otherwise it is hidden rather than showing
    // zero.
    if (availableProcessors > 0) {
      findViewById(R.id.q6).setVisibility(VISIBLE);
      cpuCoresCountText.setText(String.valueOf(availableProcessors));
    } else {
      findViewById(R.id.q6).setVisibility(GONE);
    }

    final TextView frequencyView = (TextView) findViewById(R.id.a6u);
    ThreadUtils2.execute(new Runnable() {
      @Override
      public void run() {
        // Indexes 0 and 1 are read, so the returned array must hold at least two values. Each
        // value is formatted with Locale.US, so the decimal separator is a dot whatever the device
        // locale.
        final float[] cpuFrequencyRange = DeviceInfo.getCpuFrequencyRange();
        StringBuilder builder = new StringBuilder()
            .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), cpuFrequencyRange[0]))
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), cpuFrequencyRange[1]));
        final String cpuFrequency = StringUtil.appendDecoded(new byte[]{}, new byte[]{},
            builder);
        // Views may only be touched on the main thread, so the q9 row stays hidden until this
        // posted runnable runs.
        ThreadUtils2.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            findViewById(R.id.q9).setVisibility(VISIBLE);
            frequencyView.setText(cpuFrequency);
          }
        });
      }
    });

    expandIcon = (ImageView) findViewById(R.id.o_);
    if (expanded) {
      expandIcon.setImageResource(R.drawable.kc);
    } else {
      expandIcon.setImageResource(R.drawable.kh);
    }
    // Each tap flips expanded and changes the icon and the list visibility in the same step, so
    // the three stay in step.
    findViewById(R.id.q7).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!expanded) {
          expanded = true;
          expandIcon.setImageResource(R.drawable.kc);
          listView.setVisibility(View.GONE);
        } else {
          expanded = false;
          expandIcon.setImageResource(R.drawable.kh);
          listView.setVisibility(View.VISIBLE);
        }
      }
    });

    // Weather is read from the cache first. refreshWeather is tried only on a cache miss, and it
    // can still return null.
    new AsyncTask<Void, Void, Pair<String, Integer>>() {
      @Override
      protected Pair<String, Integer> doInBackground(Void... args) {
        // load weather description from cache
        WeatherClient.WeatherInfo weatherInfo = WeatherClient.loadCachedInfo();
        if (weatherInfo == null) {
          weatherInfo = WeatherClient.refreshWeather();
        }

        // Defaults used when no weather info is available: the version string and the mu icon.
        String text = DeviceInfo.getVersionFromFile();
        int iconResId = R.drawable.mu;

        if (weatherInfo != null) {
          // optString gives an empty string rather than null for a missing key, so this side of
          // the join never adds the text "null".
          String description = weatherInfo.json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
              + " " + weatherInfo.getDescription();
          iconResId = weatherInfo.getIconResId();
          if (!TextUtils.isEmpty(description)) {
            text = description;
          }
        }
        return Pair.create(text, iconResId);
      }

      // Runs on the main thread. It writes only the text and then reveals the q8 row.
      @Override
      protected void onPostExecute(Pair<String, Integer> values) {
        ((TextView) findViewById(R.id.a6t)).setText(values.first);
        findViewById(R.id.q8).setVisibility(VISIBLE);
      }
    }.execute();

    // load cpu info
    final Runnable cpuLoader = new Runnable() {
      @Override
      public void run() {
        DeviceInfo.getHardwareName();
      }
    };
    // If the executor refuses the task, the call is skipped without error and the constructor
    // carries on.
    try {
      ThreadUtils2.executor.execute(cpuLoader);
    } catch (RejectedExecutionException ignored) {
    }

    // cpu cores
    this.listView = (ListViewForScrollView) findViewById(R.id.qy);
    // The adapter keeps a reference to this list rather than a copy. RefreshTask clears and
    // refills that same list in place.
    adapter = new ItemAdapter(getContext(), new ArrayList<StringPair4>());
    listView.setAdapter(adapter);
  }

  /**
   * Turns StringPair4 entries into rows of name and value for the list view. It holds the caller's
   * list directly, so changes to that list show up after notifyDataSetChanged.
   */
  public static class ItemAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<StringPair4> items;

    public ItemAdapter(Context context, ArrayList<StringPair4> items) {
      this.context = context;
      this.items = items;
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public Object getItem(int position) {
      return items.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The position is used as the id, so ids are not stable when a refresh reorders or replaces
      // rows.
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ItemHolder holder;
      // Recycled rows reuse the holder stored in the view's tag, which avoids repeated
      // findViewById calls. A new row gets its holder attached before it is returned.
      if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.dn, parent, false);
        holder = new ItemHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ItemHolder) convertView.getTag();
      }
      String itemName = items.get(position).name;
      String itemValue = items.get(position).value;
      holder.nameView.setText(itemName);
      holder.valueView.setText(itemValue);
      return convertView;
    }

    /**
     * Used only as a holder for two text views in this ListView adapter, not inside a
     * RecyclerView.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

      public TextView nameView;
      public TextView valueView;

      public ItemHolder(View itemView) {
        super(itemView);
        this.nameView = (TextView) itemView.findViewById(R.id.ji);
        this.valueView = (TextView) itemView.findViewById(R.id.jh);
      }
    }
  }


  public class RefreshTask implements Runnable {

    @Override
    public void run() {
      // A raw list is copied into items, so its elements must be StringPair4. Any other type only
      // fails later, when getView reads name or value.
      final ArrayList cpuFrequencies = DeviceInfo.getCpuCoreFrequencies();
      if (adapter != null) {
        ThreadUtils2.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            ItemAdapter a = adapter;
            ArrayList list = cpuFrequencies;
            // Clear, add and notify all happen in one main-thread runnable, so the list view never
            // draws a half-updated list.
            a.items.clear();
            a.items.addAll(list);
            a.notifyDataSetChanged();
          }
        });
      }
    }
  }
}
