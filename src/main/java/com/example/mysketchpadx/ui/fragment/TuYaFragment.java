/*
 * Shows the saved doodles from TuyaModel in a two-column WorksAdapter grid, using the inflated
 * RecyclerView as the fragment's whole view; unlike the drawings tab, no tap handling is attached.
 */
package com.example.mysketchpadx.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ui.adapter.WorksAdapter;
import com.example.mysketchpadx.ui.bean.TuyaModel;

/**
 * 涂鸦作品: the saved doodles.
 */
public class TuYaFragment extends Fragment {

    public static TuYaFragment newInstance() {
        return new TuYaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView works = (RecyclerView) inflater.inflate(R.layout.fragment_works, container, false);
        // The file list is read once per view creation, so a doodle saved later appears only after
        // the view is rebuilt.
        WorksAdapter.show(works, TuyaModel.getInstance().getDoodles());
        return works;
    }
}
