/*
 * Lists the saved drawings from MineModel in a WorksAdapter grid, with the inflated RecyclerView
 * as the fragment's whole view. A tap reads that drawing's stroke file, hands the strokes to the
 * drawing board in a sticky LocalBitmap event, starts HuaBanActivity and then posts FinishThisAct
 * carrying the file name.
 */
package com.example.mysketchpadx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ui.activity.HuaBanActivity;
import com.example.mysketchpadx.ui.adapter.WorksAdapter;
import com.example.mysketchpadx.ui.bean.FinishThisAct;
import com.example.mysketchpadx.ui.bean.LocalBitmap;
import com.example.mysketchpadx.ui.bean.MineModel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 画板作品: the saved drawings; tapping one opens it again on the drawing board.
 */
public class HuaBanFragment extends Fragment {

    public static HuaBanFragment newInstance() {
        return new HuaBanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView works = (RecyclerView) inflater.inflate(R.layout.fragment_works, container, false);
        // The file list is read once here, so drawings saved later appear only when the view is
        // created again.
        final WorksAdapter adapter = WorksAdapter.show(works, MineModel.getInstance().getDrawings());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The file is taken from the adapter's current data, so the index matches the grid; if
            // its stroke file can't be read, getPaths gives an empty list and the board opens
            // blank.
            File drawing = adapter.getData().get(position);
            // Sticky, so the drawing board receives it when it registers.
            EventBus.getDefault().postSticky(new LocalBitmap(MineModel.getInstance().getPaths(drawing)));
            startActivity(new Intent(getActivity(), HuaBanActivity.class));
            // Posted after the start call; a plain post reaches only subscribers registered at
            // that moment.
            EventBus.getDefault().post(new FinishThisAct(drawing.getName()));
        });
        return works;
    }
}
