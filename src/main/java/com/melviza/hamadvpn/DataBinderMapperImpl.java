/*
 * Connects the fragment_main layout to its generated FragmentMainBinding, so the data-binding
 * runtime can build a binding from an inflated view. The runtime turns a root view's tag into a
 * layout id through getLayoutId, then asks getDataBinder, which checks the tag again before it
 * creates the binding. collectDependencies chains in the base adapters mapper so that its layouts
 * resolve as well. Only single-root layouts are handled, and no BR ids get names.
 */
package com.melviza.hamadvpn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindings.FragmentMainBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTMAIN = 1;
    /**
     * Maps a resource id to the private constant. A missing key reads as 0, which the > 0 check
     * treats as unknown.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.fragment_main);
        if (localizedLayoutId > 0) {
            // The tag written at inflation tells which layout variant the view came from. An
            // untagged view is an error here, not a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Any tag other than the one fragment_main variant gives 0, which means no layout.
        return "layout/fragment_main_0".equals(tag) ? R.layout.fragment_main : 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
