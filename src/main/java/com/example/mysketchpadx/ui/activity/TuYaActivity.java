/*
 * Fetches a JSON list over HTTP, shows it in a two-column grid and opens TuYaDetailActivity for a
 * tapped item. initView sets the grid layout, shows a wait dialog and starts the request. On
 * success the callback builds the adapter and registers this activity as its click listener, so
 * clicks can arrive only after a non-empty list has loaded.
 */
package com.example.mysketchpadx.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ui.adapter.TuyaAdapter;
import com.example.mysketchpadx.ui.base.BaseActivity;
import com.example.mysketchpadx.ui.bean.TuyaBean;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.kongzue.titlebar.TitleBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 作品涂鸦页面
 */
public class TuYaActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tuya_titleBar)
    TitleBar tytitlebar;
    @BindView(R.id.ty_rv)
    RecyclerView tyRv;

    private TuyaAdapter tuyaAdapter;
    private List<TuyaBean> tuyaBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tu_ya;
    }

    @Override
    protected void initView() {

        GridLayoutManager layout =new GridLayoutManager(this,2);
        tyRv.setLayoutManager(layout);

        WaitDialog.show(this,"请稍候...");
        initData();

    }

    private void initData() {

        // The "tuya" tag marks this request in OkGo so it can be found by that tag, for example to
        // cancel it.
        OkGo.<String>get("http://api.sketchpad.example/tuyalist.cc").tag("tuya")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();

                        // fastjson parses the body as an array of TuyaBean. A null or empty result
                        // leaves no adapter set, and the grid stays blank.
                        tuyaBeanList = JSONObject.parseArray(body, TuyaBean.class);

                        if (tuyaBeanList != null && tuyaBeanList.size() > 0) {
                            tuyaAdapter = new TuyaAdapter(TuYaActivity.this, R.layout.item_tuya, tuyaBeanList);
                            tyRv.setAdapter(tuyaAdapter);

                            tuyaAdapter.setOnItemClickListener(TuYaActivity.this);
                        }

                        // Dismissed whether or not the list had items, so the wait dialog does not
                        // stay up after a successful response.
                        WaitDialog.dismiss();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        TipDialog.dismiss();

                        ToastUtils.showShort("请检查网络是否正常！");

                    }
                });

    }

    //条目的点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(this, TuYaDetailActivity.class);
        // position indexes the adapter's data list, which is tuyaBeanList; that item's getData
        // value is passed as the detail path extra.
        intent.putExtra("tuya_details_path", tuyaAdapter.getData().get(position).getData());
        startActivity(intent);


    }


}
