/*
 * Shows the "free" array of the servers resource as a plain vertical list built in code, with no
 * layout file; tapping a row ends the host activity with that server as its result.
 */
package com.melviza.hamadvpn.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ServerAdapter;

/** The free servers. */
public class FreeServersFragmentAdMob extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new ServerAdapter(requireActivity(), "free"));
        return list;
    }
}
