/*
 * Keeps one process-wide picture list behind a horizontal RecyclerView for choosing images, ending
 * in an add tile while more pictures fit. Type 0 entries are the add tile; type 1 entries are
 * picked pictures holding a compressed file path. setRecleView must run first to reset the list
 * and create the adapter. Tapping the tile opens the gallery, and the host activity must forward
 * its result to onActivityResult, which replaces the tile with the picture and re-adds the tile
 * below max.
 */
package com.example.library_comment.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.R;
import com.example.library_comment.adapter.SelectPicAdapter;
import com.example.library_comment.bean.PicBean;
import com.example.library_comment.view.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvilin.base.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:选择照片的工具类
 */
public class SelectPicUtils {
    /**
     * Created lazily; its state outlives any one screen until setRecleView resets it.
     */
    private static SelectPicUtils selectPicUtils;
    private List<PicBean> list = new ArrayList<>();
    private SelectPicAdapter adapter;
    /**
     * Upper bound on list entries, tile included, checked when gallery results arrive.
     */
    private int max;
    public static synchronized SelectPicUtils getInstance() {

        if (selectPicUtils == null) {
            selectPicUtils = new SelectPicUtils();
        }
        return selectPicUtils;
    }

    public void setRecleView(RecyclerView recyclerView, Activity activity, int max) {
        this.max = max;
        // The list is shared, so clearing it here drops pictures left from an earlier screen.
        list.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        // An empty list starts with just the add tile.
        list.add(new PicBean(0, ""));
        adapter = new SelectPicAdapter(R.layout.comment_item_material_list_pic, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // When the list is full (no tile), a tile is appended before the removal so it
                // comes back. For example, with max 3, [p1,p2,p3] with p2 deleted becomes
                // [p1,p3,tile].
                if (view.getId() == R.id.iv_delet) {
                    if (!isAdd()) {
                        list.add(new PicBean(0, ""));
                    }
                    // List.remove(Object) drops the first entry equal to the tapped one, which,
                    // with PicBean's equality, decides which entry goes.
                    list.remove(list.get(position));
                    adapter.notifyDataSetChanged();
                }
            }

        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (list.get(position).getType() == 0) {
                    // Opens the gallery for exactly one compressed image; the result returns to
                    // the activity under CHOOSE_REQUEST.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .isCompress(true)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // A tapped picture is posted as a sticky event before navigating, so the
                    // opened screen can pick it up after it starts.
                    EventBus.getDefault().postSticky(list.get(position));
                    ARouter.getInstance().build("/user/PictureUploadActivity").navigation(activity);
                }
            }
        });

    }

    public void notifyDta() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when any entry is the add tile; it checks the whole list, not just the last
     * entry.
     */
    private boolean isAdd() {
        boolean isAdd = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 0) {
                isAdd = true;
            }
        }
        return isAdd;
    }

    /**
     * Returns the live list, not a copy, tile entry included.
     */
    public List<PicBean> getList() {
        return list;
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results and other request codes leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> lit = PictureSelector.obtainMultipleResult(data);
                    List<PicBean> picBeans = new ArrayList<>();
                    for (int i = 0; i < lit.size(); i++) {
                        // The compressed path is stored, matching the compression requested when
                        // the gallery was opened.
                        picBeans.add(new PicBean(1, lit.get(i).getCompressPath()));
                    }
                    // drop the trailing "add" placeholder before appending the picked pictures
                    list.remove(list.size() - 1);
                    list.addAll(picBeans);
                    // The add tile is appended again only while fewer than max entries remain. For
                    // example, with a max of 3, 2 pictures give 3 entries (2 plus the tile), while 3
                    // pictures leave no tile.
                    if (list.size() < max) {
                        list.add(new PicBean(0, ""));
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
