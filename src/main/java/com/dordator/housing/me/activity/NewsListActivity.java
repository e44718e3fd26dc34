/*
 * Shows the user's messages as a paged list, backed by an ItemListViewModel bound into the layout.
 * initData creates the load-state helper and requests page 1. The two refresh-layout callbacks
 * either advance pageIndex or reset it to 1, and showMessages appends or replaces the items to
 * match. Tapping an item marks it read, locally and on the server, then opens a screen chosen by
 * message type. A long press opens a delete dialog; its confirm asks the presenter to delete, and
 * showMessage removes the same item object.
 */
package com.dordator.housing.me.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.MessageListContract;
import com.dordator.housing.me.databinding.MeMyNewsActivityBinding;
import com.dordator.housing.me.presenter.MessageListPresenter;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.MymessageInfo;
import com.dordator.modelc.cache.AccountCache;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 消息列表
 */
@Route(path = "/me/newlist")
public class NewsListActivity extends BaseMvpActivity<MessageListPresenter, MeMyNewsActivityBinding>
        implements LoadStateHelper.OnRetryListener, MessageListContract.MessageListView {

    private static final String TAG = "NewsListActivity";

    /**
     * 1-based page number shared by initData, both refresh callbacks, onRetry and showMessages.
     */
    private int pageIndex = 1;
    /**
     * Holds the item list with its binding variable and item layout; it is bound to the layout as
     * the view model in initView.
     */
    private ItemListViewModel<MymessageInfo> messageAdapter = new ItemListViewModel<>(BR.MymessageInfo, R.layout.me_item_news);
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_my_news;
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void initView() {
        //设置状态栏颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        //Setup the toolbar.
        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle("消息列表", true);
        binding.refreshLayout.e(true);
        binding.refreshLayout.f(true);
        binding.setViewModel(messageAdapter);
    }

    @Override
    protected void initData() {
        // The helper is created here, just before the first request that reports back through it.
        userId = NumberUtils.parseInt(AccountCache.getInstance().getUserId());
        loadStateHelper = LoadStateHelper.create(this, this, R.id.news_list_flContainer, true);
        // Ids and page travel as strings, e.g. userId 42 and page 1 are sent as "42" and "1".
        presenter.loadMessages(String.valueOf(userId), String.valueOf(pageIndex));
    }

    @Override
    protected void initListener() {
        //列表的refresh和loadmore监听
        binding.refreshLayout.a(new e() {
            @Override
            public void a(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so showMessages appends rather than
                // replaces.
                ++pageIndex;
                presenter.loadMessages(String.valueOf(userId), String.valueOf(pageIndex));
            }

            @Override
            public void b(RefreshLayout refreshLayout) {
                // Starts again at page 1, so showMessages clears the old items first.
                pageIndex = 1;
                presenter.loadMessages(String.valueOf(userId), String.valueOf(pageIndex));
                binding.refreshLayout.l(false);
            }
        });
        //item点击时的处理逻辑
        messageAdapter.setItemClickListener(BR.itemClick, info -> {

            //判断是否是未读消息
            if (NumberUtils.parseInt(info.getIsRead()) == 1) {
                // An isRead of 1 is handled as unread: it is set to "2" and the list redrawn
                // before the server call, whose callback overrides nothing.
                info.setIsRead("2");
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                MineApi.markMessageRead(this, NumberUtils.parseInt(info.getMessageId()), new ApiCallback<BaseData>() {
                });
            }
            // Type 9 opens the space detail with the jump type; 14 opens a project detail for jump
            // type 1 or a united-office detail for jump type 4; 17 opens the news detail by
            // message id rather than item id; 19 opens a web view with the id; other types do
            // nothing.
            switch (NumberUtils.parseInt(info.getType())) {
                case 9:
                    CcNavigator.openSpaceDetail(NumberUtils.parseInt(info.getId()),NumberUtils.parseInt(info.getJumpType()));
                    break;
                case 14:
                    if (NumberUtils.parseInt(info.getJumpType())==1){
                        CcNavigator.openProjectDetail(NumberUtils.parseInt(info.getId()));
                    }else if (NumberUtils.parseInt(info.getJumpType())==4){
                        CcNavigator.openUnitedOfficeDetail(NumberUtils.parseInt(info.getId()));
                    }
                    break;
                case 17:
                    ArouterNavigator.openNewsDetail(info.getMessageId());
                    break;
                case 19:
                    CcNavigator.openWebView(info.getId());
                    break;
                default:

                    break;
            }
        });
        //item长按的处理逻辑
        messageAdapter.setItemLongClickListener(BR.itemLongClickListener, info -> {
            //打开提示框
            showDeleteDialog(context, info);
            // Returning true consumes the long press.
            return true;
        });
    }

    // 删除消息操作框
    public void showDeleteDialog(Context context, MymessageInfo info) {
        // Reuses the reservation popup layout, relabelling its action as "删除消息"; close only
        // dismisses the dialog.
        final Dialog dialog = new Dialog(context, R.style.lib_MyDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.me_popup_reservation, null);
        ((TextView) view.findViewById(R.id.tv_appointment)).setText("删除消息");
        dialog.setContentView(view);
        view.findViewById(R.id.tv_appointment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用删除接口
                presenter.deleteMessage(info.getMessageId(), info);
                // The item object goes to the presenter along with its id, so showMessage can
                // later remove that same object.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        //使得Dialog宽度为屏幕宽度的85%
        int widthPixels = DensityUtils.getScreenMetrics(context).widthPixels;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is 85% of the screen, e.g. (int)(1080 * 0.85) = 918 px on a 1080 px screen;
        // the height is WRAP_CONTENT from params.
        dialog.getWindow().setLayout((int) (widthPixels * 0.85), params.height);
    }

    @Override
    public void onRetry() {
        pageIndex = 1;
        presenter.loadMessages(String.valueOf(userId), String.valueOf(pageIndex));
        binding.refreshLayout.l(false);
    }

    @Override
    public int getItemCount() {
        // Number of items currently held by the view model.
        return messageAdapter.items.size();
    }

    /**
     * 根据请求消息获取消息类别图标
     */
    public static Drawable getTypeIcon(String type) {
        // Types "17" and "19" get the consult icon; null, empty and every other type get the
        // default icon.
        Drawable drawable;
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "17":
                case "19":
                    drawable = ContextCompat.getDrawable(BaseApplication.getInstance(),
                            R.mipmap.me_news_list_consult);
                    break;
                case "":
                    drawable = ContextCompat.getDrawable(BaseApplication.getInstance(),
                            R.mipmap.me_news_list_reservation);
                    break;
                default:
                    drawable = ContextCompat.getDrawable(BaseApplication.getInstance(),
                            R.mipmap.me_news_list_def);
                    break;
            }
        } else {
            drawable = ContextCompat.getDrawable(BaseApplication.getInstance(),
                    R.mipmap.me_news_list_def);
        }
        return drawable;
    }

    /**
     * 判断消息状态标识
     * @param isRead 消息状态标识
     * @return 标识为"1"时返回true
     */
    public static boolean isRead(String isRead) {
        return "1".equals(isRead);
    }


    /**
     * The first page replaces the items; a null payload adds nothing but still leads to the
     * comparison with the total.
     */
    @Override
    public void showMessages(BaseData<List<MymessageInfo>> baseData) {
        if (pageIndex == 1) {
            messageAdapter.items.clear();
        }
        if (baseData.getData() != null) {
            messageAdapter.items.addAll(baseData.getData());
        }
        // Holds once the loaded items reach the server's reported total count.
        if (messageAdapter.items.size() >= baseData.getPagination().getTotalCount()) {
            binding.refreshLayout.l(true);
        }
    }

    @Override
    public void showMessage(MymessageInfo myMessageInfo) {
        // Removes by the object given to deleteMessage, so it relies on MymessageInfo's equals.
        messageAdapter.items.remove(myMessageInfo);
    }

    @Override
    public void finishLoading() {
        binding.refreshLayout.o();
        binding.refreshLayout.n();
    }

    @Override
    public void showContent() {
        loadStateHelper.hide();
    }

    @Override
    public void showEmpty(String message, int imageRes) {
        loadStateHelper.showLoadFailMessage(message, imageRes);
    }

    @Override
    public void showNetError() {
        loadStateHelper.showLoadFail();
    }
}
