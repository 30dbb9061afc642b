/*
 * Shows a refreshable, paged list of materials. Types 0 and -1 show the list alone; any other type
 * also puts a horizontal strip of sub-materials above it. For strip types, getData first asks the
 * presenter for the sub-material list. getSonMaterialList then selects the first entry, stores its
 * id in the presenter and starts the refresh that loads pages. Those pages arrive in getPage and
 * are appended to the list shared with MaterialAdapter. Item callbacks send interaction, report or
 * delete requests through the presenter. getPresenter reads type and materialId from the
 * arguments, so initView and getData depend on it running first.
 */
package com.velvilin.library_home.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.utils.CommentUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.velvilin.base.ui.mvp.base.adapter.BaseTypeAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseTypeRecyclerRefreshFragment;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_home.R;
import com.velvilin.library_home.adapter.MaterialAdapter;
import com.velvilin.library_home.adapter.MaterialSecondAdapter;
import com.velvilin.library_home.bean.MaterialNewbean;
import com.velvilin.library_home.bean.MaterialPageBean;
import com.velvilin.library_home.bean.SonMaterialBean;
import com.velvilin.library_home.contract.MaterialContact;
import com.velvilin.library_home.presenter.MaterialPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MaterialFrgament extends BaseTypeRecyclerRefreshFragment<MaterialContact.View, MaterialPresenter>implements MaterialContact.View{
    /**
     * Chooses the layout: 0 and -1 mean a plain list, and every other value adds the sub-material
     * strip.
     */
    private int type;
    /**
     * Reads as 0 when the fragment was built by the one-argument factory, because Bundle.getInt
     * defaults to 0.
     */
    private int materialId;
    /**
     * Backing list handed to MaterialAdapter; getPage appends to it and deleteSucess removes from
     * it through the adapter.
     */
    private List<MaterialPageBean> list=new ArrayList<>();
    /**
     * Backing list of MaterialSecondAdapter; the click handler and getSonMaterialList keep at most
     * one entry selected.
     */
    private List<SonMaterialBean>  secondBeanList = new ArrayList<>();
    private MaterialSecondAdapter materialListPicAdapter ;
    /**
     * Flag passed to interactionSave: Call sets it to true, Call2 sets it to false.
     */
    private  boolean isShow;
    RecyclerView recyclerView;
    /**
     * Holds the popup most recently opened by More, so its Cancel and Sure handlers can dismiss
     * it.
     */
    CustomPopWindow morePopWindow =null;
    /**
     * Stores only the type, so materialId later reads as 0.
     */
    public MaterialFrgament getInstant(int type){
        MaterialFrgament frgament=new MaterialFrgament();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        frgament.setArguments(bundle);
        return  frgament;
    }
    public MaterialFrgament getInstant(int type,int materialId){
        MaterialFrgament frgament=new MaterialFrgament();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("materialId",materialId);
        frgament.setArguments(bundle);
        return  frgament;
    }
    @Override
    public MaterialPresenter getPresenter() {
        // Arguments must be set, as both factories do; type and materialId are cached here for the
        // later lifecycle methods.
        Bundle arguments = getArguments();
        type=arguments.getInt("type");
        materialId=arguments.getInt("materialId");
        return new MaterialPresenter(type);
    }


    @Override
    public void initLinsenterner() {

    }

    @Override
    public void initView() {
        if(type!=0&&type!=-1){
            View views = LayoutInflater.from(mContext).inflate(R.layout.material_second, null);
            recyclerView = views.findViewById(R.id.rv_second);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // Horizontal orientation makes the sub-materials scroll sideways as a single row.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.leftMargin=50;
            layout.rightMargin=50;
            views.setLayoutParams(layout);
            // The 50 is in dp; HorizontalItemDecoration converts it to pixels for the current
            // screen density.
            recyclerView.addItemDecoration(new HorizontalItemDecoration(50,mContext));

            materialListPicAdapter = new MaterialSecondAdapter(R.layout.item_materail_txt, secondBeanList);
            recyclerView.setAdapter(materialListPicAdapter);
            // Index 0 places the strip above the existing children of llRoot, so it sits on top of
            // the refresh list.
            llRoot.addView(recyclerView,0);
            materialListPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Tapping the entry that is already selected changes nothing. Choosing another
                    // entry clears the old selection, points the presenter at the new sub-material
                    // id and reloads the pages. Either way the strip is redrawn.
                    if(!secondBeanList.get(position).isSelect()){
                        for (int i = 0; i <secondBeanList.size(); i++) {
                            if(secondBeanList.get(i).isSelect()){
                                secondBeanList.get(i).setSelect(false);
                            }
                        }
                        secondBeanList.get(position).setSelect(true);
                        presenter.setSonMaterialId(secondBeanList.get(position).getId());
                        getRefreshLayout().autoRefresh();
                    }

                    materialListPicAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void getData() {
        // Set before both branches, so page requests on either path carry the material id.
        presenter.setMaterialId(materialId);
        // Strip types fetch sub-materials first; the refresh runs later from getSonMaterialList,
        // once a sub-material id has been chosen.
        if(type!=0&&type!=-1){
            presenter.sonMaterialList(CommentUtils.getInstance().getUserBean().getSessionId(),materialId);
        }else{
            getRefreshLayout().autoRefresh();
        }
        // Paired with the unregister in onDestroyView; while registered, onEvent receives
        // MaterialNewbean posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public BaseTypeAdapter createRecyclerAdapter() {
        MaterialAdapter materialAdapter = new MaterialAdapter(list, (BaseMvpActivity) getActivity(),presenter);
        materialAdapter.setOnCallBack(new MaterialAdapter.CallBack() {
            @Override
            public void Call(boolean isSelect, MaterialPageBean materialPageBean) {
                // Selecting sends interactionSave with isShow true, and deselecting sends
                // interactionDelete; Call2 uses the same 1 and 4 arguments but saves with false.
                if(isSelect){
                    isShow=true;
                    presenter.interactionSave(CommentUtils.getInstance().getUserBean().getSessionId(),1,4,materialPageBean.getId(),isShow);
                }else{
                    presenter.interactionDelete(CommentUtils.getInstance().getUserBean().getSessionId(),1,4,materialPageBean.getId());
                }
            }

            @Override
            public void Call2(boolean isSelect, MaterialPageBean materialPageBean) {
                if(isSelect){
                    isShow=false;
                    presenter.interactionSave(CommentUtils.getInstance().getUserBean().getSessionId(),1,4,materialPageBean.getId(),isShow);
                }else{
                    presenter.interactionDelete(CommentUtils.getInstance().getUserBean().getSessionId(),1,4,materialPageBean.getId());
                }
            }

            @Override
            public void More(View view, MaterialPageBean materialPageBean) {
                  // Remembered so deleteSucess knows which item to remove once the server
                  // confirms.
                  pageBean=  materialPageBean;
                // The report popup opens when the item belongs to another account and the user's
                // type is not 1; otherwise the delete popup opens.
                if(materialPageBean.getAccountId()!= CommentUtils.getInstance().getUserBean().getId()&& CommentUtils.getInstance().getUserBean().getType()!=1 ){
                    View   v= LayoutInflater.from(getContext()).inflate(R.layout.pop_materal_resport,null);
                    EditText et_content=v.findViewById(R.id.et_content);
                    // Measuring with UNSPECIFIED gives the popup's natural width before it is
                    // shown. The x offset -popupWidth+40 shifts it left, so its right edge ends
                    // 40px past the anchor's left edge. For example, a width of 300 gives an
                    // offset of -260.
                    v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int popupHeight = v.getMeasuredHeight();
                    int popupWidth = v.getMeasuredWidth();
                    morePopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setView(v)
                            .enableBackgroundDark(true)
                            .create()
                            .showAsDropDown(view, -popupWidth+40, 0);

                    Button btnCancel = v.findViewById(R.id.btn_cancel);
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (morePopWindow != null) {
                                morePopWindow.dissmiss();
                            }
                        }
                    });
                    Button btnSure = v.findViewById(R.id.btn_sure);
                    btnSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty reason only shows a toast; the popup stays open and no
                            // report is sent.
                            if (TextUtils.isEmpty(et_content.getText().toString())) {
                                ToastUtils.showToast(getActivity(),"举报理由不能为空");
                                return;
                            }
                            if (morePopWindow != null) {
                                morePopWindow.dissmiss();
                            }
                            // Success is reported back through resportSaveSucess.
                            presenter.reportSave(CommentUtils.getInstance().getUserBean().getSessionId(),materialPageBean.getId(), 4,et_content.getText().toString());
                        }
                    });
                }else{
                    View   v= LayoutInflater.from(getContext()).inflate(R.layout.pop_materal,null);
                    v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int popupHeight = v.getMeasuredHeight();
                    int popupWidth = v.getMeasuredWidth();
                    morePopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setView(v)
                            .enableBackgroundDark(true)
                            .create()
                            .showAsDropDown(view, -popupWidth+40, 0);

                    Button btnCancel = v.findViewById(R.id.btn_cancel);
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (morePopWindow != null) {
                                morePopWindow.dissmiss();
                            }
                        }
                    });
                    Button btnSure = v.findViewById(R.id.btn_sure);
                    btnSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (morePopWindow != null) {
                                morePopWindow.dissmiss();
                            }
                          // This only sends the request; the item leaves the list in deleteSucess,
                          // using the pageBean saved in More.
                          presenter.delete(CommentUtils.getInstance().getUserBean().getSessionId(), materialPageBean.getId());
                        }
                    });
                }

            }
        });
        return materialAdapter;
    }

    @Override
    public void getSonMaterialList(List<SonMaterialBean> list) {
        if(type!=0&&type!=-1){
            if(list!=null&&list.size()!=0){
                // The flag is true only on the first pass, so the first sub-material becomes
                // selected and its id goes to the presenter. For example, ids [7, 9, 12] select 7.
                boolean isSelect=true;
                // The strip is cleared only for a non-empty result, so a null or empty list keeps
                // the previous entries.
                secondBeanList.clear();
                for (SonMaterialBean sonMaterialBean:list){
                    sonMaterialBean.setSelect(isSelect);
                    if(isSelect){
                        presenter.setSonMaterialId(sonMaterialBean.getId());
                    }
                    secondBeanList.add(sonMaterialBean);
                    isSelect=false;
                }
                materialListPicAdapter.notifyDataSetChanged();
            }
        }
        // The refresh runs even when the result was empty or the type has no strip, so pages still
        // load.
        getRefreshLayout().autoRefresh();
    }

    @Override
    public void getPage(List<MaterialPageBean> materialPageBeans) {
        // Appends the new page to the existing items without clearing anything.
        list.addAll(materialPageBeans);
        getRecyclerAdapter().notifyDataSetChanged();
    }

    MaterialPageBean pageBean;
    @Override
    public void deleteSucess() {
        // Removes the remembered item by reference and then reports success with a message.
        getRecyclerAdapter().remove(pageBean);
        getRecyclerAdapter().notifyDataSetChanged();
        showMessage("删除成功");
    }

    @Override
    public void resportSaveSucess() {
        showMessage("举报成功");
    }

    /**
     * Adds half the space on each inner side, so neighbouring items end up a full space apart
     * while the outer edges get none.
     */
    public class HorizontalItemDecoration extends RecyclerView.ItemDecoration{
        private int space;

        public HorizontalItemDecoration(int space, Context context){
            // Converted once here, so getItemOffsets works in pixels.
            this.space = dip2px(space,context);
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);//获取item所在位置
            // Counts from the adapter rather than the visible children, so the last item is
            // detected even when it is off screen.
            int count = parent.getAdapter().getItemCount();//获取Adapter中item数量
            //第一个item左侧与最后一个item右侧不加边距，position从0开始
            if (position == 0){
                outRect.left = 0;
                outRect.right = space / 2;
            }else if (position == --count){
                outRect.left = space / 2;
                outRect.right = 0;
            }else {
                outRect.left = space / 2;
                outRect.right = space / 2;
            }
        }
        public int dip2px(float dpValue, Context context) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 rounds to the nearest pixel: 50dp at density 2.75 gives 137.5 + 0.5,
            // which is 138.
            return (int) (dpValue * scale + 0.5f);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery, so a destroyed view no longer receives refresh calls.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MaterialNewbean materialNewbean){
        // Any posted MaterialNewbean reloads the list with the current material and sub-material
        // ids.
        getRefreshLayout().autoRefresh();
    }
}
