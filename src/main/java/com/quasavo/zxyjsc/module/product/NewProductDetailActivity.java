/*
 * Shows one product. After setting the layout and header, it asks the backend for the product
 * whose id is the "skuId" extra. When the answer arrives, it fills in the image, name and retail
 * price, and the market price, which is drawn struck through.
 */
package com.quasavo.zxyjsc.module.product;

import android.os.Bundle;
import android.widget.TextView;

import com.quasavo.zxyjsc.R;
import com.quasavo.zxyjsc.shared.basic.BaseActivity;
import com.quasavo.zxyjsc.shared.basic.BaseRequestListener;
import com.quasavo.zxyjsc.shared.bean.SkuInfo;
import com.quasavo.zxyjsc.shared.manager.APIManager;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.service.contract.IProductService;
import com.quasavo.zxyjsc.shared.util.ConvertUtil;
import com.quasavo.zxyjsc.shared.util.FrescoUtil;
import com.quasavo.zxyjsc.shared.util.TextViewUtil;

/**
 * Shows the product of the "skuId" extra: image, name, price and struck-through market price.
 */
public class NewProductDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        setTitle("商品详情");
        // Must follow setContentView, since the back arrow lives in the layout that BaseActivity
        // puts in place there.
        setLeftBlack();
        IProductService service = ServiceManager.getInstance().createService(IProductService.class);
        APIManager.startRequest(service.getSkuInfo(getIntent().getStringExtra("skuId")), new BaseRequestListener<SkuInfo>() {
            @Override
            public void onSuccess(SkuInfo sku) {
                // Views are looked up only after the request succeeds; on an error nothing is
                // filled in and APIManager shows the toast.
                FrescoUtil.setImage(findViewById(R.id.ivImg), sku.thumb);
                ((TextView) findViewById(R.id.tvTitle)).setText(sku.name);
                ((TextView) findViewById(R.id.tvRetailPrice)).setText(ConvertUtil.centToCurrency(NewProductDetailActivity.this, sku));
                TextView marketPrice = findViewById(R.id.tvMarketPrice);
                // The long overload formats marketPrice, while the SkuInfo overload above always
                // uses retailPrice.
                marketPrice.setText(ConvertUtil.centToCurrency(NewProductDetailActivity.this, sku.marketPrice));
                TextViewUtil.addThroughLine(marketPrice);
            }
        });
    }
}
