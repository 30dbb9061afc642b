/*
 * Lets the user search retail clients by text and pick one to go on to a delivery screen, or open
 * the screen for adding a client. Each query goes through presenter.resaleUser with the current
 * user's session id and the text in the search box. The presenter returns results through setList,
 * which refills the list the adapter shows. Queries run on resume, on the keyboard's search
 * action, and when the box is emptied.
 */
package com.velvilin.library_user.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.KeyboardUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_user.R;
import com.velvilin.library_user.adapter.RetailClientAdapter;
import com.velvilin.library_user.bean.RetailClientBean;
import com.velvilin.library_user.contract.SearchUserContract;
import com.velvilin.library_user.presenter.SearchUserPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends BaseMvpFragment<SearchUserPresenter> implements SearchUserContract.View {
    @BindView(R.id.ll_creat_client)
    LinearLayout llCreatClient;
    @BindView(R.id.rv_client)
    RecyclerView rvClient;
    @BindView(R.id.rt_search)
    EditText rtSearch;
    private RetailClientAdapter adapter;
    /**
     * Given to the adapter in initView; afterwards only its contents change, in setList.
     */
    private List<RetailClientBean> retailClientBeanList = new ArrayList<>();

    @Override
    public SearchUserPresenter getPresenter() {
        return new SearchUserPresenter();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_search_user;
    }

    @Override
    public void initView() {
        adapter = new RetailClientAdapter(R.layout.user_item_client, retailClientBeanList);
        rvClient.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvClient.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries again on every resume with whatever text is in the box, including an empty
        // string.
        presenter.resaleUser(CommentUtils.getInstance().getUserBean().getSessionId(), rtSearch.getText().toString());
    }

    @Override
    public void initLinsenterner() {
        //item点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The whole bean is cast to Serializable and passed under "RETAILCLIENTBEAN".
                bundle.putSerializable("RETAILCLIENTBEAN",(Serializable) retailClientBeanList.get(position));
                startIntent("/user/RetailDeliveryActivity", bundle);
            }
        });
        //弹出键盘带搜索的EditText
        rtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        rtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With empty text, the search key shows a prompt and returns true, which consumes
                // the action. With text, it hides the keyboard, runs the query and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(rtSearch.getText())) {
                        showMessage("请输入要搜索的内容");
                        return true;
                    }
                    KeyboardUtils.hideKeyboard(rtSearch);
                    presenter.resaleUser(CommentUtils.getInstance().getUserBean().getSessionId(), rtSearch.getText().toString());
                }
                return false;
            }
        });
        //实时检测editText
        rtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptying the box starts a query, with an empty string; typing alone never
                // searches until the search key is pressed.
                if (TextUtils.isEmpty(s)) {
                    presenter.resaleUser(CommentUtils.getInstance().getUserBean().getSessionId(), rtSearch.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.ll_creat_client)
    public void onViewClicked() {
        // The list is queried again in onResume after returning from this screen.
        startIntent("/user/NewAddClientActivity");
    }

    @Override
    public void setList(List<RetailClientBean> beanList) {
        // Cleared and refilled in place rather than reassigned, so the adapter and the item-click
        // handler keep using the same list object.
        retailClientBeanList.clear();
        retailClientBeanList.addAll(beanList);
        adapter.notifyDataSetChanged();
    }
}
