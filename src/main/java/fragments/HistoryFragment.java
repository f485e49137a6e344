/*
 * Shows a single text view with the history-empty string; no list or stored data is read.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melviza.hamadvpn.R;

/** The history page. */
public class HistoryFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(requireContext());
        page.setText(R.string.history_empty);
        return page;
    }
}
