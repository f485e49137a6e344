/*
 * Loads one named array of server entries from a raw JSON resource into a list when the adapter is
 * built, then shows each entry as a plain text row with its country. Tapping a row hands that
 * entry back to the hosting activity as its result and closes it, so the adapter both fills and
 * ends a server-choice screen. The list is filled once, in the constructor, and never reloaded.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melviza.hamadvpn.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import model.ServerInfo;

/** One list of res/raw/servers.json; a tapped server goes back to the caller as the "server" extra. */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Holder> {
    private final Activity activity;
    /**
     * Filled only by the constructor; the JSON array's order becomes the row positions.
     */
    public final List<ServerInfo> servers = new ArrayList<>();

    public ServerAdapter(Activity activity, String list) {
        this.activity = activity;
        InputStream in = activity.getResources().openRawResource(R.raw.servers);
        // The "\A" delimiter makes the whole resource a single token, so next() returns the full
        // file text; closing the Scanner also closes the stream.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // The list name picks the array, as the fragments pass "free" or "premium"; a name
            // with no array under it throws JSONException.
            JSONArray array = new JSONObject(scanner.next()).getJSONArray(list);
            for (int index = 0; index < array.length(); index++) {
                JSONObject server = array.getJSONObject(index);
                servers.add(new ServerInfo(server.getString("country"), server.getString("flag"),
                        server.getString("ovpn"), server.getString("user"), server.getString("password")));
            }
        } catch (JSONException e) {
            // A missing key or bad JSON becomes an unchecked exception, so construction fails
            // instead of leaving a partial list.
            throw new IllegalStateException("servers.json is malformed", e);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated; setPadding takes pixels and setTextSize
        // takes sp.
        TextView row = new TextView(parent.getContext());
        row.setPadding(48, 36, 48, 36);
        row.setTextSize(18);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ServerInfo server = servers.get(position);
        holder.row.setText(server.country);
        // The listener captures this position's entry, so a recycled holder gets a new listener on
        // each bind.
        holder.row.setOnClickListener(view -> {
            // The caller reads the entry back under "server"; finish() follows so the result is
            // delivered right away.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("server", server));
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView row;

        public Holder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
