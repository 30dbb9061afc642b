/*
 * Dialog listing upgrade levels in a vertical RecyclerView through LeverAdapter. Tapping a row
 * passes that row's item to the callback and closes the dialog. The list is supplied at
 * construction and shared by reference with the adapter.
 */
package com.example.library_comment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.R;
import com.example.library_comment.adapter.LeverAdapter;
import com.example.library_comment.bean.UpgradeLeverListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectLeverDialog extends Dialog {


    private LeverAdapter adapter;
    /**
     * The constructor always replaces this empty-list default with its argument, so a null
     * argument leaves the field null.
     */
    private List<UpgradeLeverListBean.ListBean> listBeans = new ArrayList<>();
    private OnClickListener onClickListener;

    public SelectLeverDialog(Context context, List<UpgradeLeverListBean.ListBean> listBeans, OnClickListener onClickListener) {
        super(context);
        this.listBeans = listBeans;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lever_select);
        // The adapter gets the same list object, so a click position indexes this list directly;
        // for example, tapping the third row passes listBeans.get(2).
        adapter = new LeverAdapter(R.layout.item_lever_select, listBeans);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (onClickListener != null) {
                    onClickListener.OnClick(listBeans.get(position));
                }
                // Dismisses after any tap, whether or not a callback was given.
                dismiss();
            }
        });


    }


    public interface OnClickListener {
        void OnClick(UpgradeLeverListBean.ListBean leverBean);
    }

}
