/*
 * Shows the products tied to one platform coupon, whose id comes from the launching intent. The
 * base list activity calls getData for both refresh and load-more. Each call asks the product
 * service for a page of ten SKUs, then either replaces or extends the adapter's rows. Tapping a
 * row opens that product's detail page by its skuId.
 */
package com.quasavo.zxyjsc.module.coupon;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasavo.zxyjsc.module.coupon.adapter.CouponProductAdapter;
import com.quasavo.zxyjsc.shared.basic.BaseListActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.SkuInfo;
import com.quasavo.zxyjsc.shared.bean.api.PaginationEntity;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IProductService;
import com.quasavo.zxyjsc.shared.util.EventUtil;

public class CouponProductListActivity extends BaseListActivity {

    private CouponProductAdapter mAdapter = new CouponProductAdapter();
    private IProductService mService = ServiceManager.getInstance().createService(IProductService.class);

    private String mPlatformCouponId;

    @Override
    public void getIntentData() {
        super.getIntentData();

        // This is read before any request is made. A launch without this extra leaves the id null,
        // and the null is passed to the service.
        mPlatformCouponId = getIntent().getStringExtra("platformCouponId");
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for a position outside its data, so such a click
        // is ignored.
        if (mAdapter.getItem(position) == null) {
            return;
        }
        EventUtil.viewProductDetail(this, mAdapter.getItem(position).skuId, false);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(final boolean isRefresh) {
        // 获取数据
        int page;
        if (isRefresh) {
            page = 1;
        } else {
            // The next page is worked out from the rows already shown, at ten rows per page. With
            // 20 rows, 1 + 20/10 asks for page 3. Integer division drops a partial page, so 25
            // rows also asks for page 3.
            page = 1 + mAdapter.getItemCount() / 10;
        }

        APIManager.startRequest(mService.getSkuListByCouponId(mPlatformCouponId, page, 10), new BaseRequestListener<PaginationEntity<SkuInfo, Object>>(mRefreshLayout) {
            @Override
            public void onSuccess(PaginationEntity<SkuInfo, Object> result) {
                if (isRefresh) {
                    mAdapter.setNewData(result.list);
                } else {
                    mAdapter.addData(result.list);
                }

                // A page with fewer than ten rows means there is nothing left to load.
                // loadMoreEnd(true) stops further load-more calls and also hides the end footer.
                if (result.list.size() < 10) {
                    // 数据全部加载完毕
                    mAdapter.loadMoreEnd(true);
                } else {
                    // 成功获取更多数据
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public boolean isShowListDivider() {
        return true;
    }

    @Override
    public String getTitleStr() {
        return "优惠券产品";
    }
}
