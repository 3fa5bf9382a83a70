/*
 * Lists the users this account has invited, ten per page, and lets the user share an invitation
 * from any row. A tap on a row's invite view asks the user service for a share code for that
 * member. On success it builds a title from the logged-in user's nickname and a link from the
 * returned ids and code. It then opens the share dialog with the user's avatar as the icon.
 */
package com.quasavo.zxyjsc.module.user;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.module.user.adapter.InviteUsersAdapter;
import com.quasavo.zxyjsc.shared.basic.BaseListActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.InviteUsers;
import com.quasavo.zxyjsc.shared.bean.ShareCode;
import com.quasavo.zxyjsc.shared.bean.User;
import com.quasavo.zxyjsc.shared.bean.api.PaginationEntity2;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IUserService;
import com.quasavo.zxyjsc.shared.util.SessionUtil;
import com.quasavo.zxyjsc.shared.util.ShareUtils;
import com.quasavo.zxyjsc.shared.util.ToastUtil;

public class InviteUsersActivity extends BaseListActivity {

    private InviteUsersAdapter mAdapter = new InviteUsersAdapter();
    private IUserService mService = ServiceManager.getInstance().createService(IUserService.class);

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the invite child view do anything; other clicks on the row are ignored.
        if (view.getId() == R.id.tvInvite) {
            getShareCode(mAdapter.getItem(position).memberId);
        }
    }

    private void getShareCode(String id) {
        APIManager.startRequest(mService.getShareCode(id), new BaseRequestListener<ShareCode>() {

            @Override
            public void onSuccess(ShareCode shareCode) {
                super.onSuccess(shareCode);
                final User user = SessionUtil.getInstance().getLoginUser();
                // With no logged-in user, the share code is still fetched but no dialog appears.
                if (user == null) {
                    return;
                }
                final String title = String.format("%s邀请您成为好物买手", user.nickname);
                // The link path joins the returned member id, inviting member id and share code
                // with slashes, in that order.
                final String titleUrl = "https://m.shop.example/ui/" + shareCode.memberId + "/" + shareCode.inviteMemberId + "/" + shareCode.shareCode;
                final String linkText = "颜究好物 分享好生活";
                final String icon = user.avatar;
                ShareUtils.showShareDialog(InviteUsersActivity.this,title,linkText,icon,titleUrl);
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(final boolean isRefresh) {
        // Refresh asks for page 1. Load-more asks for 1 + rows/10; for example, 30 rows loaded
        // asks for page 4.
        APIManager.startRequest(mService.getInviteUsers(isRefresh ? 1 : 1 + mAdapter.getItemCount() / 10, 10), new BaseRequestListener<PaginationEntity2<InviteUsers>>(mRefreshLayout) {
            @Override
            public void onSuccess(PaginationEntity2<InviteUsers> result) {
                super.onSuccess(result);

                if (isRefresh) {
                    mAdapter.setNewData(result.list);
                } else {
                    mAdapter.addData(result.list);
                }

                // Here loadMoreEnd() is called without the hide flag, so the end-of-list footer
                // stays visible, unlike on the coupon product list.
                if (result.list.size() < 10) {
                    // 数据全部加载完毕
                    mAdapter.loadMoreEnd();
                } else {
                    // 成功获取更多数据
                    mAdapter.loadMoreComplete();
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any loading indicator still showing when this screen comes back to the foreground is
        // hidden.
        ToastUtil.hideLoading();
    }

    @Override
    public String getTitleStr() {
        return "邀请买手";
    }
}
