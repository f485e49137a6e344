/*
 * Shows the "premium" server array in a layout that has a purchase overlay above the list. The
 * overlay's visibility is set from the static premium flag on every resume. Coming back after the
 * flag changes therefore updates the overlay without rebuilding the view. openPurchase opens the
 * purchase screen.
 */
package com.melviza.hamadvpn.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.PremiumFlags;

import adapters.ServerAdapter;

import butterknife.ButterKnife;

import com.melviza.hamadvpn.R;

/** The premium servers, covered by the unlock offer until the user is premium. */
public class VipServersFragment extends Fragment {
    public RecyclerView rcvServers;
    public RelativeLayout mPurchaseLayout;
    public ImageButton mUnblockButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_servers, container, false);
        // The list and overlay fields are filled only here, so this call must come before they are
        // used below and in onResume.
        ButterKnife.bind(this, view);
        rcvServers.setLayoutManager(new LinearLayoutManager(requireContext()));
        rcvServers.setAdapter(new ServerAdapter(requireActivity(), "premium"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden for premium users, and shown otherwise.
        mPurchaseLayout.setVisibility(PremiumFlags.premium ? View.GONE : View.VISIBLE);
    }

    public void openPurchase() {
        startActivity(new Intent(requireContext(), PurchaseActivity.class));
    }
}
