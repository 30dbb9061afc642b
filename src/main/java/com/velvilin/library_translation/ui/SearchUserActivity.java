/*
 * Lets the user search for another user by text and hands the chosen result to EventBus
 * subscribers. A search starts from the keyboard's search action or from the search text view.
 * Both paths reject empty text and call presenter.searchGuest with the session id, and the
 * presenter returns results through setList. Tapping a result posts that SearchUser on the default
 * EventBus and closes the screen. The BindView fields are assigned directly by
 * SearchUserActivity_ViewBinding, so they cannot be private.
 */
package com.velvilin.library_translation.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.R2;
import com.velvilin.library_translation.adapter.SearchAdapter;
import com.velvilin.library_translation.bean.SearchUser;
import com.velvilin.library_translation.contract.SearchUserContract;
import com.velvilin.library_translation.presenter.SearchUserPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/translation/SearchUserActivity")
public class SearchUserActivity extends BaseMvpActivity<SearchUserPresenter> implements SearchUserContract.View {

    /**
     * The annotations use R2 ids, while the runtime id comparisons in onViewClicked use R ids.
     */
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.iv_list)
    RecyclerView ivList;

    /**
     * This instance is passed to the adapter in initView. setList updates it in place, and row
     * taps read from it by position.
     */
    private List<SearchUser> list = new ArrayList<>();

    private SearchAdapter adapter;

    @Override
    public SearchUserPresenter getPresenter() {
        return new SearchUserPresenter();
    }

    @Override
    public void getData() {

    }

    @Override
    public int getView() {
        return R.layout.activity_searchuser;
    }

    @Override
    public void initView() {
        ivList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(R.layout.user_item_jiabing, list);
        ivList.setAdapter(adapter);


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action returns false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        showMessage("搜索内容不能为空");
                        // The empty-text case still returns true, which consumes the search action
                        // after showing the message.
                        return true;
                    }
                    presenter.searchGuest(CommentUtils.getInstance().getUserBean().getSessionId(), etSearch.getText().toString());
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // Hides the keyboard using the decor view's window token. Only the
                        // keyboard path does this; the search button path leaves the keyboard as
                        // it is.
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initLinsenterner() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The event is not sticky, so only subscribers already registered for SearchUser
                // receive it before this screen closes.
                EventBus.getDefault().post(list.get(position));
                finishActivity();
            }
        });
    }

    @OnClick({R2.id.iv_back, R2.id.tv_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finishActivity();
        } else if (id == R.id.tv_search) {
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                showMessage("搜索内容不能为空");
                return;
            }
            presenter.searchGuest(CommentUtils.getInstance().getUserBean().getSessionId(), etSearch.getText().toString());
        }
    }

    @Override
    public void setList(List<SearchUser> lists) {
        // Refills the existing list rather than replacing it, so the adapter and the row-tap
        // lookup keep reading the same object.
        list.clear();
        list.addAll(lists);
        adapter.notifyDataSetChanged();
    }
}
