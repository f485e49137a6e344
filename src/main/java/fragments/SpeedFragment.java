/*
 * Shows one line of text built from the speed_unit format string and the "UNIT" value in the
 * "setting" preferences.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melviza.hamadvpn.R;

/** The speed page, in the unit that the splash stores. */
public class SpeedFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Before any unit is stored, the empty default goes into the format.
        String unit = requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("UNIT", "");
        TextView page = new TextView(requireContext());
        page.setText(getString(R.string.speed_unit, unit));
        return page;
    }
}
