/*
 * Ties the main layout to the hosting HomeActivity: the country text follows the activity's
 * serverLiveData, and the change button starts the server screen for a result that returns to the
 * activity.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bindings.FragmentMainBinding;

import com.melviza.hamadvpn.R;
import com.melviza.hamadvpn.speed_meter.activities.HomeActivity;
import com.melviza.hamadvpn.view.Servers;

/** The VPN page: the selected server's country, and a button that opens the server choice. */
public class ClassicFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // The cast means this fragment works only inside HomeActivity.
        HomeActivity home = (HomeActivity) requireActivity();
        home.serverLiveData.observe(getViewLifecycleOwner(), server -> binding.serverCountry.setText(server.country));
        // Started through the activity, so the result with request code 101 goes to the activity's
        // onActivityResult, not the fragment's.
        binding.changeServer.setOnClickListener(view -> home.startActivityForResult(new Intent(home, Servers.class), 101));
        return binding.getRoot();
    }
}
