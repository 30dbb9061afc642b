/*
 * Shows a class discussion list and lets the viewer manage posts through the NIM chat room
 * service. getPresenter reads the room and class ids from intent extras. initView then looks up
 * the viewer's own chat-room member record; only when one is found is it stored in chatRoomMember
 * and the first refresh started. Tapping a post's more icon fetches the author's member record
 * and, based on the viewer's role, opens the moderator popup from showDicusss, a delete
 * confirmation for the viewer's own post, or a report dialog. Deletions go through the presenter,
 * which reports back through deleteSuccess.
 */
package com.velvilin.library_translation.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.library_comment.bean.DiscussListBean;
import com.example.library_comment.bean.UserDataBean;
import com.example.library_comment.dialog.QueRenDialog;
import com.example.library_comment.dialog.ResPortDialog;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshActivity;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.adapter.SchoolDiscussAdapter;
import com.velvilin.library_translation.contract.SchollDiscussContract;
import com.velvilin.library_translation.presenter.SchoolDiscussPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description:课堂讨论组页面
 */

@Route(path = "/teanslation/SchoolDiscussActivity")
public class SchoolDiscussActivity extends BaseRecyclerRefreshActivity<SchoolDiscussPresenter> implements SchollDiscussContract.View {
    private AlertDialog.Builder reple;
    private AlertDialog.Builder jy1, delect;
    private int roomId;
    private int classId;
    private AlertDialog.Builder jiabing;
    private AlertDialog.Builder cancelJy1;
    /**
     * Holds the viewer's own member record in the room. It stays null until the lookup in initView
     * returns a result, and while it is null the moderator popup is never offered.
     */
    ChatRoomMember chatRoomMember;

    @Override
    public BaseAdapter createRecyclerAdapter() {

        // The adapter starts empty; rows arrive only after the refresh that initView triggers.
        return new SchoolDiscussAdapter(R.layout.item_disscuss, new ArrayList());
    }

    @Override
    public SchoolDiscussPresenter getPresenter() {
        // Both extras arrive as strings and default to "0" when absent. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException. roomId is set here, and every chat-room
        // call below needs it, so it must be set before those calls run.
        roomId = Integer.parseInt(getIntent().getExtras().getString("ROOMID", "0"));
        classId = Integer.parseInt(getIntent().getExtras().getString("CLASSID", "0"));
        // classId is passed to the presenter and is also used by the guest and unmute calls in
        // showDicusss.
        return new SchoolDiscussPresenter(classId);
    }

    @Override
    public void getData() {
    }

    @Override
    public void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The header is inflated without a parent and then inserted at index 0 of llRoot, so it
        // sits above the list.
        View inflate = layoutInflater.inflate(R.layout.activity_school_disscus, null);
        inflate.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        llRoot.addView(inflate, 0);
        List<String> list = new ArrayList<>();
        // Only the logged-in user's id is looked up, so element 0 of the result is that user's
        // record.
        list.add(String.valueOf(CommentUtils.getInstance().getUserBean().getId()));
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(String.valueOf(roomId), list).
                setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                        // A null or empty result starts no refresh. Because getData does nothing,
                        // the list then stays empty.
                        if (result != null && result.size() > 0) {
                            chatRoomMember = result.get(0);
                            getRefreshLayout().autoRefresh();

                        }

                    }
                });

    }

    @Override
    public void initLinsenterner() {


        getRecyclerAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the more icon is handled; taps on other child views are ignored.
                if (view.getId() == R.id.iv_more) {
                    List<String> list = new ArrayList<>();
                    // The post and its position are captured before the asynchronous lookup. The
                    // position is later passed to the presenter to remove the row.
                    DiscussListBean.ListBean listBean = (DiscussListBean.ListBean) getRecyclerAdapter().getData().get(position);
                    list.add(String.valueOf(listBean.getAccountId()));
                    // Fetches the author's member record so that the popup can show whether the
                    // author is currently muted.
                    NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(String.valueOf(roomId), list).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                        @Override
                        public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                            if (result != null && result.size() > 0) {
                                ChatRoomMember chatRoomMember1 = result.get(0);

                                // The role check uses the viewer's record from initView, not the
                                // author's. A creator or admin gets the moderator popup, which
                                // receives the author's record.
                                if (chatRoomMember != null && (chatRoomMember.getMemberType() == MemberType.ADMIN || chatRoomMember.getMemberType() == MemberType.CREATOR)) {
                                    showDicusss(mContext, listBean, view, position, chatRoomMember1);

                                } else {
                                    // If the author's account id equals the logged-in user's id,
                                    // the post is the viewer's own. Such a post can only be
                                    // deleted; any other post can only be reported.
                                    if (listBean.getAccountId() == CommentUtils.getInstance().getUserBean().getId()) {
                                        new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                                            @Override
                                            public void onQueren() {
                                                presenter.deleteDiscuss(CommentUtils.getInstance().getUserBean().getSessionId(), listBean.getId(), position);
                                            }
                                        }).show("是否确定要删除该评论？", "确认");
                                    } else {
                                        new ResPortDialog(mContext, new ResPortDialog.Onclick() {
                                            @Override
                                            public void onClick(DiscussListBean.ListBean contendId, String content) {
                                                // The report is sent with the fixed value 5 and the
                                                // id of the post returned by the dialog.
                                                presenter.reportSave(CommentUtils.getInstance().getUserBean().getSessionId(), contendId.getId(), 5, content);
                                            }
                                        }).show(listBean);

                                    }

                                }

                            } else {
                                // If the author is not found in the room, only reporting is
                                // offered, even when the post is the viewer's own or the viewer is
                                // a moderator.
                                new ResPortDialog(mContext, new ResPortDialog.Onclick() {
                                    @Override
                                    public void onClick(DiscussListBean.ListBean contendId, String content) {
                                        presenter.reportSave(CommentUtils.getInstance().getUserBean().getSessionId(), contendId.getId(), 5, content);
                                    }
                                }).show(listBean);
                            }
                        }
                    });


                }
            }
        });
    }


    /**
     * The chatRoomMember parameter shadows the field, so inside this method it is the author's
     * record, not the viewer's. The popup spans the full width at the bottom of the screen and
     * dims the background.
     */
    public void showDicusss(Context context, DiscussListBean.ListBean listBean, View v, int postion, ChatRoomMember chatRoomMember) {
        final View show = LayoutInflater.from(context).inflate(R.layout.pop_school_discuss, null);
        final CustomPopWindow finalPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(show)
                .enableBackgroundDark(true)
                .create()
                .showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView tvjingyan = show.findViewById(R.id.tv_jinyan);
        // The label reflects the author's mute state when the popup opens; otherwise the layout's
        // own text stays.
        if (chatRoomMember.isMuted()) {
            tvjingyan.setText("取消禁言");

        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice closes the popup before its confirmation dialog appears.
                if (finalPopWindow != null) {
                    finalPopWindow.dissmiss();
                }
                int id = v.getId();
                if (id == R.id.tv_jiabing) {
                    new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                        @Override
                        public void onQueren() {
                            // Asks the presenter to make the author a guest in this class, using
                            // classId and the author's account id.
                            presenter.setGuest(CommentUtils.getInstance().getUserBean().getSessionId(), classId, listBean.getAccountId());

                        }
                    }).show("是否确定要允许改用户设置为嘉宾？", "确定");
                } else if (id == R.id.tv_reply) {
                    new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                        @Override
                        public void onQueren() {
                            // The tv_reply choice blacklists the author with
                            // markChatRoomBlackList(true), and its toast reports removal from the
                            // group. The outcome is only shown as a toast; the list is not
                            // refreshed.
                            MemberOption option = new MemberOption(String.valueOf(roomId), String.valueOf(listBean.getAccountId()));
                            NIMClient.getService(ChatRoomService.class).markChatRoomBlackList(true, option).setCallback(new RequestCallback<ChatRoomMember>() {
                                @Override
                                public void onSuccess(ChatRoomMember param) {
                                    showMessage("移出成功");
                                }

                                @Override
                                public void onFailed(int code) {
                                    showMessage("移出失败");

                                }

                                @Override
                                public void onException(Throwable exception) {
                                    showMessage("移出失败"+exception.getMessage());

                                }
                            });
                        }
                    }).show("是否要将该用户移出群聊？", "确定");
                } else if (id == R.id.tv_jinyan) {
                    // Whether to mute or unmute is decided from the state captured when the popup
                    // was built and is not fetched again.
                    if (chatRoomMember.isMuted()) {
                        new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                            @Override
                            public void onQueren() {

                                MemberOption option = new MemberOption(String.valueOf(roomId), String.valueOf(listBean.getAccountId()));
                                NIMClient.getService(ChatRoomService.class).markChatRoomMutedList(false, option).setCallback(new RequestCallback<ChatRoomMember>() {
                                    @Override
                                    public void onSuccess(ChatRoomMember param) {
                                        showMessage("取消禁言成功");
                                        // After a successful unmute, the server is also sent
                                        // setMenber with the class id and the author's account.
                                        // Its success and error results are both ignored, so the
                                        // user sees no outcome for this call.
                                        CommonNetUtils.getCommonApi()
                                                .setMenber(CommentUtils.getInstance().getUserBean().getSessionId(), classId, listBean.getAccountId())
                                                .subscribeOn(Schedulers.io())//网络访问子线程
                                                .observeOn(AndroidSchedulers.mainThread())//切换主线程更新ui
                                                .subscribe(new Consumer<BaseAppEntity<UserDataBean>>() {
                                                    @Override
                                                    public void accept(BaseAppEntity<UserDataBean> voiceListBeanBaseAppEntity) throws Exception {


                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {

                                                    }
                                                });

                                    }

                                    @Override
                                    public void onFailed(int code) {

                                        showMessage("允许失败");


                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        showMessage("允许失败"+exception.getMessage());



                                    }
                                });
                            }
                        }).show("是否确定允许该用户发言？", "确定");
                    } else {
                        new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                            @Override
                            public void onQueren() {


                                MemberOption option = new MemberOption(String.valueOf(roomId), String.valueOf(listBean.getAccountId()));
                                // Muting only changes the chat room state; unlike unmuting, no
                                // server call follows.
                                NIMClient.getService(ChatRoomService.class).markChatRoomMutedList(true, option).setCallback(new RequestCallback<ChatRoomMember>() {
                                    @Override
                                    public void onSuccess(ChatRoomMember param) {

                                        showMessage("禁言成功");


                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        showMessage("禁言失败");


                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        showMessage("禁言失败"+exception.getMessage());


                                    }
                                });

                            }
                        }).show("是否确定要将该用户禁言？", "确定");


                    }
                } else if (id == R.id.tv_delete) {
                    new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                        @Override
                        public void onQueren() {
                            // Deleting from the popup uses the same presenter call as deleting
                            // one's own post, with the position captured at tap time.
                            presenter.deleteDiscuss(CommentUtils.getInstance().getUserBean().getSessionId(), listBean.getId(), postion);
                        }
                    }).show("是否确定要删除该评论？", "确定");
                }


            }
        };
        // Only these four popup views respond, and all of them share the single listener above.
        show.findViewById(R.id.tv_jiabing).setOnClickListener(onClickListener);
        show.findViewById(R.id.tv_jinyan).setOnClickListener(onClickListener);
        show.findViewById(R.id.tv_delete).setOnClickListener(onClickListener);
        show.findViewById(R.id.tv_reply).setOnClickListener(onClickListener);
    }

    @Override
    public void deleteSuccess(int pos) {
        // Removes the row at the index the presenter echoes back from deleteDiscuss, then redraws
        // the whole list.
        getRecyclerAdapter().getData().remove(pos);
        getRecyclerAdapter().notifyDataSetChanged();
    }


}
